// Stand-in for GeckoLib 3, which no reachable registry serves: only the members that the mod and
// the example host call.
package software.bernie.geckolib3.renderers.geo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;
import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;

import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Unlike GeckoLib's armor renderer, which extends the game's humanoid model so the game can draw
 * the armor, this stub class extends nothing.
 */
public class GeoArmorRenderer<T extends ArmorItem & IAnimatable> {
    private static final Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> RENDERERS = new LinkedHashMap<>();

    private final AnimatedGeoModel<T> modelProvider;
    public String headBone;
    public String bodyBone;
    public String rightArmBone;
    public String leftArmBone;
    public String rightLegBone;
    public String leftLegBone;
    public String rightBootBone;
    public String leftBootBone;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> renderer) {
        RENDERERS.put(itemClass, renderer);
    }

    /** A new renderer for the item class, or null when none is registered. */
    @Nullable
    public static GeoArmorRenderer getRenderer(Class<? extends ArmorItem> itemClass) {
        Supplier<GeoArmorRenderer> renderer = RENDERERS.get(itemClass);
        return renderer == null ? null : renderer.get();
    }

    public static Set<Class<? extends ArmorItem>> getRegisteredItemClasses() {
        return RENDERERS.keySet();
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    /**
     * One frame of the item: loads its model, texture and animations, fails on a missing file or
     * on a bone this renderer names that the model lacks, runs each animation controller once and
     * returns the animations they play, each of which must be in the animation file.
     */
    public List<String> render(T item) {
        // Unlike GeckoLib, whose armor renderer draws the model each frame, this stub's render
        // draws nothing: it only checks the item's asset files and returns the names of the
        // animations its controllers chose.
        if (!GeckoLib.hasInitialized) {
            throw new IllegalStateException("GeckoLib has not been initialized");
        }
        ResourceLocation modelLocation = modelProvider.getModelResource(item);
        Set<String> bones = new HashSet<>();
        for (JsonElement geometry : readJson(modelLocation).getAsJsonArray("minecraft:geometry")) {
            for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                bones.add(bone.getAsJsonObject().get("name").getAsString());
            }
        }
        for (String bone : new String[]{headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone,
                rightBootBone, leftBootBone}) {
            if (bone != null && !bones.contains(bone)) {
                throw new IllegalStateException("Could not find bone " + bone + " in " + modelLocation);
            }
        }
        try (InputStream texture = open(modelProvider.getTextureResource(item))) {
            if (ImageIO.read(texture) == null) {
                throw new IllegalStateException("Not an image: " + modelProvider.getTextureResource(item));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ResourceLocation animationLocation = modelProvider.getAnimationResource(item);
        JsonObject animations = readJson(animationLocation).getAsJsonObject("animations");
        List<String> playing = new ArrayList<>();
        for (AnimationController<?> controller : item.getFactory().getOrCreateAnimationData(item.hashCode())
                .getAnimationControllers().values()) {
            controller.process();
            if (controller.getCurrentAnimation() == null) {
                continue;
            }
            for (String animation : controller.getCurrentAnimation().getAnimationNames()) {
                if (!animations.has(animation)) {
                    throw new IllegalStateException("Could not find animation " + animation + " in " + animationLocation);
                }
                playing.add(animation);
            }
        }
        return playing;
    }

    private static InputStream open(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.m_135815_();
        InputStream stream = GeoArmorRenderer.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new IllegalStateException("Could not find file " + location);
        }
        return stream;
    }

    private static JsonObject readJson(ResourceLocation location) {
        try (InputStreamReader reader = new InputStreamReader(open(location), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

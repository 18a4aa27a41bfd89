// Example host: plays Forge's part (it loads the mod as Forge does) and the game's part (one player
// in a server level, driven by typed commands, one a line), and no more.
package host;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.elenai.feathers.attributes.FeathersAttributes;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ModHost {
    /**
     * One bow item shared by every draw command; each drawer gets a fresh ItemStack of it, so one
     * draw's charge never carries into the next.
     */
    private static final Item BOW = new BowItem(new Item.Properties());
    /**
     * Type of the single mob; the only attribute set on it here is Attributes.f_22276_ at 20, and
     * the attack command reports the mob's health after each hit.
     */
    private static final EntityType MOB = new EntityType().add(Attributes.f_22276_, 20);
    /**
     * Prints at most three decimals and drops trailing zeros; Locale.ROOT keeps a dot as the
     * separator under any default locale. For example, 17.0 prints "17", 9.5 prints "9.5" and
     * 1.23456 prints "1.235".
     */
    private static final DecimalFormat NUMBER = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));

    private final String modId;
    /**
     * Maps translation keys to text from the mod's en_us.json; a key not in the file yields null,
     * which name and tab print as the word null.
     */
    private final Map<String, String> lang;
    public final Level level = new Level(false);
    public final Player player = new Player(level);
    public final LivingEntity mob = new LivingEntity(MOB, level) {
    };
    /**
     * The client side's own level and player copy; only draw and the tests touch them, and equip
     * never reaches clientPlayer.
     */
    public final Level clientLevel = new Level(true);
    public final Player clientPlayer = new Player(clientLevel);

    /** A server level with one player and one mob in it, and a client level with the player's copy. */
    public ModHost(String modId) throws Exception {
        this.modId = modId;
        // Each entity joins its own level, and clientPlayer joins only clientLevel.
        level.addFreshEntity(player);
        level.addFreshEntity(mob);
        clientLevel.addFreshEntity(clientPlayer);
        resource("pack.mcmeta"); // Forge leaves out the assets of a mod whose resources lack it
        // A mod without assets/<modId>/lang/en_us.json fails here with the IllegalStateException
        // from resource; the reader is closed once parsing ends.
        try (var reader = new InputStreamReader(resource("assets/" + modId + "/lang/en_us.json").openStream(),
                StandardCharsets.UTF_8)) {
            // Gson fills a raw HashMap, so a flat JSON object of strings arrives as String keys
            // and values, which is what the unchecked Map<String, String> relies on.
            lang = new Gson().fromJson(reader, HashMap.class);
        }
    }

    public static void main(String[] args) throws Exception {
        // Loading runs once, before the host builds its player and mob, and printLoaded then
        // reports the registries it filled.
        String modId = loadMod();
        printLoaded(modId);
        ModHost host = new ModHost(modId);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until end of input; blank lines are skipped silently, and every other line is
        // echoed trimmed after "> " before its output.
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                System.out.println(host.run(line));
            }
        }
        // Posted once on Forge's global bus after input ends, so stopping handlers run before the
        // program exits.
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent());
    }

    /**
     * Looks the path up on the host's class loader and fails with the path in the message instead
     * of returning null.
     */
    private static URL resource(String path) {
        URL url = ModHost.class.getClassLoader().getResource(path);
        if (url == null) {
            throw new IllegalStateException("Missing resource " + path);
        }
        return url;
    }

    /**
     * Loads the mod as Forge does: its id from mods.toml, its @Mod class and event bus subscribers
     * from a scan of its classes, then construction, registration and setup. Returns the mod id.
     */
    public static String loadMod() throws Exception {
        // The first modId = "..." assignment anywhere in mods.toml wins; for modId = "abc" the
        // captured group is abc.
        URL modsToml = resource("META-INF/mods.toml");
        Matcher modIdLine;
        try (var stream = modsToml.openStream()) {
            modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (!modIdLine.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        String modId = modIdLine.group(1);
        // The classes root is the grandparent of META-INF/mods.toml, so the mod's classes must sit
        // in that same directory tree and the URL must convert to a Path.
        List<Class<?>> classes = scan(Path.of(modsToml.toURI()).getParent().getParent());
        // Only a class whose @Mod value equals the id read from mods.toml counts; if several
        // match, the first in walk order is taken.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)
                && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No class annotated @Mod(\"" + modId + "\") was found"));

        // The mod bus is installed in FMLJavaModLoadingContext before the mod class is
        // constructed, and both libraries register on it first, so their listeners are in place
        // before any RegisterEvent is posted.
        IEventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        AttributeRegistry.register(modEventBus);
        FeathersAttributes.register(modEventBus);
        // Needs a no-argument constructor; anything it throws surfaces wrapped by reflection and
        // aborts loading.
        modClass.getDeclaredConstructor().newInstance();
        // Keeps subscribers only for this mod id whose sides include CLIENT; the annotation's
        // default lists both sides, so plain subscribers pass and DEDICATED_SERVER-only ones are
        // skipped. MOD-bus subscribers go to the mod bus and the rest to Forge's global bus.
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation != null && annotation.modid().equals(modId) && Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }

        // Lifecycle events go out in a fixed order: attribute registration, item registration,
        // attribute modification, common setup, client setup, then render layers.
        modEventBus.post(new RegisterEvent(ForgeRegistries.ATTRIBUTES));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new EntityAttributeModificationEvent());
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modEventBus.post(commonSetup);
        // Work the mod queued with enqueueWork during common setup runs here, before client setup
        // is posted.
        commonSetup.runEnqueuedWork();
        modEventBus.post(new FMLClientSetupEvent());
        modEventBus.post(new EntityRenderersEvent.AddLayers());
        return modId;
    }

    /**
     * Turns every .class file under root into a class name by its path: root/a/b/C.class gives
     * a.b.C and root/a/b/C$D.class gives a.b.C$D. Classes load with initialize false, so their
     * annotations can be read without running static initializers.
     */
    private static List<Class<?>> scan(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        ModHost.class.getClassLoader()));
            }
        }
        return classes;
    }

    private static void printLoaded(String modId) {
        System.out.println("mod " + modId);
        // Each line lists only keys in the mod's namespace, as a count followed by paths.
        System.out.println("items " + ids(ForgeRegistries.ITEMS.getKeys(), modId));
        System.out.println("attributes " + ids(ForgeRegistries.ATTRIBUTES.getKeys(), modId));
        // Registry keys of the attributes held by EntityType.f_20532_, filtered to the mod's
        // namespace.
        System.out.println("player attributes added " + ids(EntityType.f_20532_.attributes.keySet().stream()
                .map(ForgeRegistries.ATTRIBUTES::getKey).toList(), modId));
        // Prints every registered channel, not only the mod's.
        System.out.println("channels " + NetworkRegistry.getChannels().values());
        System.out.println("armor renderers " + GeoArmorRenderer.getRegisteredItemClasses().stream()
                .map(Class::getSimpleName).collect(Collectors.joining(" ")));
    }

    /**
     * Collects m_135815_ of each key in modId's namespace in iteration order; two matches a and b
     * give "2: a b", and none gives "0: " with a trailing space.
     */
    private static String ids(Iterable<ResourceLocation> keys, String modId) {
        List<String> ids = new ArrayList<>();
        keys.forEach(key -> {
            if (key.getNamespace().equals(modId)) {
                ids.add(key.m_135815_());
            }
        });
        return ids.size() + ": " + String.join(" ", ids);
    }

    /** Runs one command and returns what it prints. */
    public String run(String line) {
        // Splits on runs of whitespace; words beyond those a command reads are ignored, so "tick 3
        // x" ticks three times.
        String[] words = line.trim().split("\\s+");
        // A missing word, a bad number or a rejected name becomes one line of output instead of
        // ending the input loop.
        try {
            return switch (words[0]) {
                case "equip" -> equip(words[1]);
                case "unequip" -> unequip(words[1]);
                // One line per attribute instance: its registry key, a space, and its m_22135_
                // value through NUMBER.
                case "attributes" -> player.getAttributes().stream().map(instance ->
                        ForgeRegistries.ATTRIBUTES.getKey(instance.getAttribute()) + " " + NUMBER.format(instance.m_22135_()))
                        .collect(Collectors.joining("\n"));
                case "health" -> health(player);
                // attack and tick default to 1 when no amount follows; tooltip counts as shifted
                // only when its third word is exactly shift.
                case "attack" -> attack(words.length > 1 ? Float.parseFloat(words[1]) : 1);
                case "hurt" -> hurt(Float.parseFloat(words[1]), words[2]);
                case "effect" -> effect(words[1], Integer.parseInt(words[2]));
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                // One line per active effect, giving its m_19544_ and then its m_19557_.
                case "effects" -> player.getActiveEffects().isEmpty() ? "no effects" : player.getActiveEffects().stream()
                        .map(effect -> effect.m_19544_() + " " + effect.m_19557_()).collect(Collectors.joining("\n"));
                case "draw" -> draw(Integer.parseInt(words[1]));
                case "tooltip" -> tooltip(words[1], words.length > 2 && words[2].equals("shift"));
                case "tab" -> tab();
                case "render" -> render();
                default -> "unknown command: " + words[0];
            };
        } catch (ArrayIndexOutOfBoundsException e) {
            return "missing argument for " + words[0];
        } catch (NumberFormatException e) {
            // NumberFormatException extends IllegalArgumentException, so it has to be caught
            // first; the general catch below prints as-is the messages thrown by item, equip,
            // unequip, hurt and effect.
            return "bad number for " + words[0] + ": " + e.getMessage();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    private Item item(String id) {
        // Items are looked up only in the mod's own namespace, so equip and tooltip cannot reach
        // vanilla items.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, id));
        if (item == null) {
            throw new IllegalArgumentException("unknown item: " + id);
        }
        return item;
    }

    private String name(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        // Gives the path plus, in quotes, the en_us text for item.<namespace>.<path>; it expects a
        // registered item, since key is dereferenced.
        return key.m_135815_() + " \"" + lang.get("item." + key.getNamespace() + "." + key.m_135815_()) + "\"";
    }

    private static String health(LivingEntity entity) {
        // Formats m_21223_ over m_21233_; for values 17 and 20 it gives "health 17 / 20".
        return "health " + NUMBER.format(entity.m_21223_()) + " / " + NUMBER.format(entity.m_21233_());
    }

    private String equip(String id) {
        // Non-armor items are refused before any slot changes; the piece goes to the slot its own
        // m_40402_ names and replaces whatever was there.
        if (!(item(id) instanceof ArmorItem armor)) {
            throw new IllegalArgumentException("not armor: " + id);
        }
        player.setItemSlot(armor.m_40402_(), new ItemStack(armor));
        return "equipped " + id + " on " + armor.m_40402_().name().toLowerCase(Locale.ROOT);
    }

    private String unequip(String slotName) {
        // Accepts only ARMOR-type slots, case-insensitively, so head or HEAD match while mainhand
        // is refused; the reply echoes the name as typed.
        EquipmentSlot slot = Arrays.stream(EquipmentSlot.values()).filter(s -> s.getType() == EquipmentSlot.Type.ARMOR
                && s.name().equalsIgnoreCase(slotName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown slot: " + slotName));
        player.setItemSlot(slot, ItemStack.EMPTY);
        return "emptied " + slotName;
    }

    private String attack(float amount) {
        // The player is the source, the same kind of hit DamageTest uses to trigger the two-piece
        // agility speed.
        mob.hurt(new DamageSource(player), amount);
        return "mob " + health(mob);
    }

    private String hurt(float amount, String kind) {
        // The mob is the source; melee leaves the source unmarked, and an unknown kind throws
        // before any damage is dealt.
        DamageSource source = new DamageSource(mob);
        switch (kind) {
            case "melee" -> { }
            case "projectile" -> source.setProjectile();
            case "magic" -> source.setMagic();
            case "explosion" -> source.setExplosion();
            case "fire" -> source.setIsFire();
            case "fall" -> source.setIsFall();
            default -> throw new IllegalArgumentException("unknown damage kind: " + kind);
        }
        player.hurt(source, amount);
        return health(player);
    }

    private String effect(String name, int ticks) {
        // Names resolve through MobEffects.BY_NAME; an unknown name throws before anything is
        // added.
        MobEffect effect = MobEffects.BY_NAME.get(name);
        if (effect == null) {
            throw new IllegalArgumentException("unknown effect: " + name);
        }
        player.m_7292_(new MobEffectInstance(effect, ticks));
        return "added " + name + " for " + ticks + " ticks";
    }

    private String tick(int ticks) {
        // Only the server level advances; a count of zero or less runs no ticks but is still
        // reported.
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        return "ticked " + ticks;
    }

    /** Draws a bow for the given ticks on the server player, then on its client copy, and gives each charge. */
    private String draw(int ticks) {
        // Replaces every modifier on the client copy's matching attribute with the server
        // player's, so both drawers carry the same armor-derived values although only the server
        // player wears armor. List.copyOf lets removal proceed without iterating the live set.
        for (AttributeInstance instance : player.getAttributes()) {
            AttributeInstance copy = clientPlayer.m_21051_(instance.getAttribute());
            List.copyOf(copy.getModifiers()).forEach(copy::m_22130_);
            instance.getModifiers().forEach(copy::m_22118_);
        }
        List<String> charges = new ArrayList<>();
        // Draws on the server player first, then the client copy, each with a fresh bow in the
        // main hand and each ticking the level its own m_9236_ returns.
        for (Player drawer : List.of(player, clientPlayer)) {
            ItemStack bow = new ItemStack(BOW);
            drawer.setItemSlot(EquipmentSlot.MAINHAND, bow);
            drawer.startUsingItem();
            for (int i = 0; i < ticks; i++) {
                drawer.m_9236_().tick();
            }
            // Charge is the stack's m_41779_ minus the drawer's m_21212_ after the ticks, so it
            // grows as the second count falls. BowDrawTest expects 10 after ten unboosted ticks
            // and 20 with four agility pieces.
            charges.add((drawer == player ? "server" : "client") + " charge " + (bow.m_41779_() - drawer.m_21212_()));
            // Use stops once the charge is read, so the next drawer and the next draw command
            // start from an idle player; the bow stays in the main hand.
            drawer.stopUsingItem();
        }
        return String.join("\n", charges);
    }

    private String tooltip(String id, boolean shift) {
        Item item = item(id);
        List<Component> components = new ArrayList<>();
        // Shift state is static; it is set only for the tooltip call and cleared right after, so
        // later tooltips read as unshifted.
        Screen.setShiftDown(shift);
        item.m_7373_(item.m_7968_(), clientLevel, components, TooltipFlag.NORMAL);
        Screen.setShiftDown(false);
        List<String> lines = new ArrayList<>();
        for (Component component : components) {
            // Multi-line components are split on newlines and empty pieces dropped; each line
            // carries its component's style, which requires every component to be a
            // MutableComponent.
            for (String text : component.getString().split("\n")) {
                if (!text.isEmpty()) {
                    lines.add(((MutableComponent) component).getStyle() + " " + text);
                }
            }
        }
        return String.join("\n", lines);
    }

    private String tab() {
        // The LinkedHashSet keeps each tab once, in the order its first item appears, across all
        // registered items and not only the mod's; items without a category are skipped.
        Set<CreativeModeTab> tabs = new LinkedHashSet<>();
        ForgeRegistries.ITEMS.getValues().stream().map(Item::getItemCategory).filter(Objects::nonNull).forEach(tabs::add);
        List<String> lines = new ArrayList<>();
        for (CreativeModeTab tab : tabs) {
            lines.add("tab " + tab.getLabel() + " \"" + lang.get("itemGroup." + tab.getLabel()) + "\"");
            // Each tab prints its label with the itemGroup.<label> translation, then the item
            // behind its m_6976_ icon, then every item it lists.
            lines.add("icon " + name(tab.m_6976_().m_41720_()));
            tab.getItems().forEach(item -> lines.add("item " + name(item)));
        }
        return String.join("\n", lines);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private String render() {
        List<String> lines = new ArrayList<>();
        // Visits armor slots from head to feet and skips stacks for which m_41619_ is true; if all
        // four are skipped, the reply is nothing worn.
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            ItemStack stack = player.getItemBySlot(slot);
            if (stack.m_41619_()) {
                continue;
            }
            // The intersection cast requires each worn item to be both an ArmorItem and
            // IAnimatable; anything else throws ClassCastException here.
            var item = (ArmorItem & IAnimatable) stack.m_41720_();
            // Renderers are found by the item's class, so a piece whose class was never registered
            // reports no renderer and the loop moves on.
            GeoArmorRenderer renderer = GeoArmorRenderer.getRenderer(item.getClass());
            if (renderer == null) {
                lines.add(name(item) + " has no renderer");
                continue;
            }
            AnimatedGeoModel model = renderer.getGeoModelProvider();
            // An IllegalStateException from rendering becomes that piece's line, so the remaining
            // pieces are still listed.
            try {
                List<String> playing = renderer.render(item);
                lines.add(name(item) + " " + renderer.getClass().getSimpleName() + " model " + model.getModelResource(item)
                        + " texture " + model.getTextureResource(item) + " animation " + model.getAnimationResource(item)
                        + " playing " + String.join(" ", playing));
            } catch (IllegalStateException e) {
                lines.add(name(item) + " " + renderer.getClass().getSimpleName() + " failed: " + e.getMessage());
            }
        }
        return lines.isEmpty() ? "nothing worn" : String.join("\n", lines);
    }
}

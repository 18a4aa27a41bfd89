/*
 * Names how many pieces of one armor set are worn, from zero to four, and converts between each
 * constant and its count.
 */
package net.bratavio.moonsarmory.common.enums;

public enum ArmorEquipLevelEnum {
    FOUR_PIECES (4),
    THREE_PIECES (3),
    TWO_PIECES (2),
    ONE_PIECE (1),
    ZERO_PIECES (0);

    private int piecesCount;

    ArmorEquipLevelEnum(int piecesCount){
        this.piecesCount = piecesCount;
    }

    public int getPiecesCount() {
        return piecesCount;
    }

    /**
     * Maps 0 to 4 onto the matching constant; any other count, such as 5 or -1, throws.
     */
    public static ArmorEquipLevelEnum getFromCount(int count) throws Exception {
        switch (count){
            case 0:
                return ZERO_PIECES;
            case 1:
                return ONE_PIECE;
            case 2:
                return TWO_PIECES;
            case 3:
                return THREE_PIECES;
            case 4:
                return FOUR_PIECES;
        }
        throw new Exception("Value outside enum scope.");
    }
}

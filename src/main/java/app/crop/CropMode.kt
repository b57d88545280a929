package app.crop

/**
 * The crop frames: free, fit, circle, square and fixed ratios (w_h). The ten that the ratio list
 * offers come first, in its order, at the ordinals whose button titles the crop screen names
 * (0 to 8 and 10); the others follow.
 */
enum class CropMode {
    FREE,
    SQUARE,
    CIRCLE,
    RATIO_16_9,
    RATIO_9_16,
    RATIO_21_9,
    FIT_IMAGE,
    RATIO_4_3,
    RATIO_3_4,
    RATIO_1_1,
    RATIO_3_1,
    RATIO_3_2,
    RATIO_2_3,
    RATIO_4_5,
    RATIO_5_4,
    RATIO_18_9
}

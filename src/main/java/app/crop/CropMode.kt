package app.crop

/** The crop frames the crop screen offers: free, fit, circle, square and fixed ratios (w_h). */
enum class CropMode {
    FREE,
    FIT_IMAGE,
    /**
     * SQUARE and RATIO_1_1 are separate entries, though both are 1:1.
     */
    SQUARE,
    CIRCLE,
    RATIO_1_1,
    RATIO_3_2,
    RATIO_2_3,
    RATIO_4_3,
    RATIO_3_4,
    RATIO_4_5,
    RATIO_5_4,
    RATIO_16_9,
    RATIO_9_16,
    RATIO_18_9,
    RATIO_21_9,
    RATIO_3_1
}

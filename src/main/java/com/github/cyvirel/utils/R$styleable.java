/*
 * Maps each styleable group of the library's custom views to an int array plus one int index per
 * attribute, where the index is that attribute's position within the array. Arrays and indices
 * work in pairs: an index only means something against the array with the same prefix. The values
 * in every array ascend, and each group's indices run from 0 up to the array length minus one in
 * that same order. All members are static and non-final, and the private constructor means they
 * are reached only through the class.
 */
package com.github.cyvirel.utils;

public final class R$styleable {
	/**
	 * Private, so the class is never instantiated and serves only as a holder of static members.
	 */
	private R$styleable() {}

	/**
	 * This field has no initializer, so it takes the default 0 and selects the first of the eight
	 * AllianceLoader entries; the fields below count up to 7.
	 */
	public static int AllianceLoader_alliance_animDuration;
	/**
	 * These fields are not final, so callers read the current value at run time instead of having
	 * it inlined as a constant; reassigning one would change which array slot every later lookup
	 * reads.
	 */
	public static int AllianceLoader_alliance_distanceMultiplier = 1;
	public static int AllianceLoader_alliance_dotsRadius = 2;
	public static int AllianceLoader_alliance_drawOnlyStroke = 3;
	public static int AllianceLoader_alliance_firstDotsColor = 4;
	public static int AllianceLoader_alliance_secondDotsColor = 5;
	public static int AllianceLoader_alliance_strokeWidth = 6;
	public static int AllianceLoader_alliance_thirdDotsColor = 7;
	public static int[] AllianceLoader = {
		2130968639, 2130968640, 2130968641, 2130968642,
		2130968643, 2130968644, 2130968645, 2130968646
	};

	/**
	 * This one defaults to index 0; BounceLoader_bounce_showShadow = 4 picks the fifth and last
	 * entry of the five-element array.
	 */
	public static int BounceLoader_bounce_animDuration;
	public static int BounceLoader_bounce_ballColor = 1;
	public static int BounceLoader_bounce_ballRadius = 2;
	public static int BounceLoader_bounce_shadowColor = 3;
	public static int BounceLoader_bounce_showShadow = 4;
	public static int[] BounceLoader = {
		2130968737, 2130968738, 2130968739, 2130968740,
		2130968741
	};

	/**
	 * This one defaults to 0. The four CircleView indices, 0 to 3, line up one-to-one with the
	 * four array slots, so an index of 4 would fall outside the array.
	 */
	public static int CircleView_circleColor;
	public static int CircleView_circleDrawOnlystroke = 1;
	public static int CircleView_circleRadius = 2;
	public static int CircleView_circleStrokeWidth = 3;
	public static int[] CircleView = {
		2130968838, 2130968840, 2130968841, 2130968842
	};

	/**
	 * This is the only index of a single-entry array, so it is 0 and the array has length 1.
	 */
	public static int CircularDotsLoader_loader_bigCircleRadius;
	public static int[] CircularDotsLoader = {
		2130969411
	};

	/**
	 * This starts the seven DotsLoaderBaseView indices at 0. The array values are not consecutive,
	 * but an index counts positions, not values, so the indices stay contiguous.
	 */
	public static int DotsLoaderBaseView_loader_animDur;
	public static int DotsLoaderBaseView_loader_circleRadius = 1;
	public static int DotsLoaderBaseView_loader_defaultColor = 2;
	public static int DotsLoaderBaseView_loader_firstShadowColor = 3;
	public static int DotsLoaderBaseView_loader_secondShadowColor = 4;
	public static int DotsLoaderBaseView_loader_selectedColor = 5;
	public static int DotsLoaderBaseView_loader_showRunningShadow = 6;
	public static int[] DotsLoaderBaseView = {
		2130969410, 2130969412, 2130969413, 2130969416,
		2130969419, 2130969420, 2130969422
	};

	/**
	 * There are nine LazyLoader entries, indexed 0 through 8, and this one takes the default 0.
	 */
	public static int LazyLoader_lazyloader_animDur;
	public static int LazyLoader_lazyloader_dotsDist = 1;
	public static int LazyLoader_lazyloader_dotsRadius = 2;
	public static int LazyLoader_lazyloader_firstDelayDur = 3;
	public static int LazyLoader_lazyloader_firstDotColor = 4;
	public static int LazyLoader_lazyloader_interpolator = 5;
	public static int LazyLoader_lazyloader_secondDelayDur = 6;
	public static int LazyLoader_lazyloader_secondDotColor = 7;
	public static int LazyLoader_lazyloader_thirdDotColor = 8;
	public static int[] LazyLoader = {
		2130969374, 2130969375, 2130969376, 2130969377,
		2130969378, 2130969379, 2130969380, 2130969381,
		2130969382
	};

	/**
	 * LightsLoader_lights_noOfCircles = 3 reads the last of the four entries; this first index
	 * defaults to 0.
	 */
	public static int LightsLoader_lights_circleColor;
	public static int LightsLoader_lights_circleDistance = 1;
	public static int LightsLoader_lights_circleRadius = 2;
	public static int LightsLoader_lights_noOfCircles = 3;
	public static int[] LightsLoader = {
		2130969386, 2130969387, 2130969388, 2130969389
	};

	/**
	 * The five LinearDotsLoader indices run 0 to 4. They are separate from the DotsLoaderBaseView
	 * indices, so index 0 here and index 0 there address different arrays.
	 */
	public static int LinearDotsLoader_loader_dotsDist;
	public static int LinearDotsLoader_loader_expandOnSelect = 1;
	public static int LinearDotsLoader_loader_isSingleDir = 2;
	public static int LinearDotsLoader_loader_noOfDots = 3;
	public static int LinearDotsLoader_loader_selectedRadius = 4;
	public static int[] LinearDotsLoader = {
		2130969414, 2130969415, 2130969417, 2130969418,
		2130969421
	};

	/**
	 * There are twelve OnboardingContentAnim indices; for example, textValue3 = 11 addresses the
	 * final slot of the twelve-element array.
	 */
	public static int OnboardingContentAnim_checkImageSrc1;
	public static int OnboardingContentAnim_checkImageSrc2 = 1;
	public static int OnboardingContentAnim_checkImageSrc3 = 2;
	public static int OnboardingContentAnim_imageSrc1 = 3;
	public static int OnboardingContentAnim_imageSrc2 = 4;
	public static int OnboardingContentAnim_imageSrc3 = 5;
	public static int OnboardingContentAnim_layoutBackground1 = 6;
	public static int OnboardingContentAnim_layoutBackground2 = 7;
	public static int OnboardingContentAnim_layoutBackground3 = 8;
	public static int OnboardingContentAnim_textValue1 = 9;
	public static int OnboardingContentAnim_textValue2 = 10;
	public static int OnboardingContentAnim_textValue3 = 11;
	public static int[] OnboardingContentAnim = {
		2130968800, 2130968801, 2130968802, 2130969233,
		2130969234, 2130969235, 2130969299, 2130969300,
		2130969301, 2130969982, 2130969983, 2130969984
	};

	/**
	 * The six PullInLoader indices run 0 to 5 and match the array below position by position.
	 */
	public static int PullInLoader_pullin_animDur;
	public static int PullInLoader_pullin_bigCircleRadius = 1;
	public static int PullInLoader_pullin_colorsArray = 2;
	public static int PullInLoader_pullin_dotsColor = 3;
	public static int PullInLoader_pullin_dotsRadius = 4;
	public static int PullInLoader_pullin_useMultipleColors = 5;
	public static int[] PullInLoader = {
		2130969666, 2130969667, 2130969668, 2130969669,
		2130969670, 2130969671
	};

	/**
	 * This is the default 0, for the first of the four RotatingCircularDotsLoader entries.
	 */
	public static int RotatingCircularDotsLoader_rotatingcircular_animDur;
	public static int RotatingCircularDotsLoader_rotatingcircular_bigCircleRadius = 1;
	public static int RotatingCircularDotsLoader_rotatingcircular_dotsColor = 2;
	public static int RotatingCircularDotsLoader_rotatingcircular_dotsRadius = 3;
	public static int[] RotatingCircularDotsLoader = {
		2130969702, 2130969703, 2130969704, 2130969705
	};

	/**
	 * The seven RoundedImageView indices run 0 through 6; cornerRadius = 2 selects the third array
	 * value.
	 */
	public static int RoundedImageView_borderColor;
	public static int RoundedImageView_borderWidth = 1;
	public static int RoundedImageView_cornerRadius = 2;
	public static int RoundedImageView_cornerRadiusBottomLeft = 3;
	public static int RoundedImageView_cornerRadiusBottomRight = 4;
	public static int RoundedImageView_cornerRadiusTopLeft = 5;
	public static int RoundedImageView_cornerRadiusTopRight = 6;
	public static int[] RoundedImageView = {
		2130968726, 2130968729, 2130968973, 2130968974,
		2130968975, 2130968976, 2130968977
	};

	/**
	 * The ShimmerButton indices are declared out of order: textColor is 1, while textSize,
	 * declared next, is 0 by default. The position in the array decides which value an index
	 * selects, not the order of the declarations.
	 */
	public static int ShimmerButton_android_textColor = 1;
	public static int ShimmerButton_android_textSize;
	public static int ShimmerButton_android_background = 2;
	public static int ShimmerButton_android_text = 3;
	public static int ShimmerButton_android_fontFamily = 4;
	public static int ShimmerButton_sb_background = 5;
	public static int ShimmerButton_sb_corner_radius = 6;
	public static int ShimmerButton_sb_icon = 7;
	public static int ShimmerButton_sb_left_icon = 8;
	public static int ShimmerButton_sb_left_icon_padding = 9;
	public static int ShimmerButton_sb_right_icon = 10;
	public static int ShimmerButton_sb_right_icon_padding = 11;
	public static int ShimmerButton_shimmer_angle = 12;
	public static int ShimmerButton_shimmer_color = 13;
	public static int ShimmerButton_shimmer_duration = 14;
	public static int ShimmerButton_shimmer_width = 15;
	public static int ShimmerButton_shimmering = 16;
	/**
	 * This array has seventeen entries, for indices 0 to 16. The ascending order runs through the
	 * five smaller values first and then the twelve larger ones, which sit at indices 5 to 16.
	 */
	public static int[] ShimmerButton = {
		16842901, 16842904, 16842964, 16843087,
		16843692, 2130969711, 2130969712, 2130969713,
		2130969714, 2130969715, 2130969716, 2130969717,
		2130969751, 2130969752, 2130969753, 2130969754,
		2130969755
	};

	/**
	 * The seven SlidingLoader indices run 0 to 6, and this one defaults to 0.
	 */
	public static int SlidingLoader_slidingloader_animDur;
	public static int SlidingLoader_slidingloader_distanceToMove = 1;
	public static int SlidingLoader_slidingloader_dotsDist = 2;
	public static int SlidingLoader_slidingloader_dotsRadius = 3;
	public static int SlidingLoader_slidingloader_firstDotColor = 4;
	public static int SlidingLoader_slidingloader_secondDotColor = 5;
	public static int SlidingLoader_slidingloader_thirdDotColor = 6;
	public static int[] SlidingLoader = {
		2130969791, 2130969792, 2130969793, 2130969794,
		2130969795, 2130969796, 2130969797
	};

	/**
	 * animDelay takes 0 and animDur takes 1, so the delay entry comes before the duration entry in
	 * the array.
	 */
	public static int TashieLoader_tashieloader_animDelay;
	public static int TashieLoader_tashieloader_animDur = 1;
	public static int TashieLoader_tashieloader_dotsColor = 2;
	public static int TashieLoader_tashieloader_dotsDist = 3;
	public static int TashieLoader_tashieloader_dotsRadius = 4;
	public static int TashieLoader_tashieloader_interpolator = 5;
	public static int TashieLoader_tashieloader_noOfDots = 6;
	public static int[] TashieLoader = {
		2130969907, 2130969908, 2130969909, 2130969910,
		2130969911, 2130969912, 2130969913
	};

	/**
	 * The six TrailingCircularDotsLoader indices run 0 through 5.
	 */
	public static int TrailingCircularDotsLoader_trailingcircular_animDelay;
	public static int TrailingCircularDotsLoader_trailingcircular_animDuration = 1;
	public static int TrailingCircularDotsLoader_trailingcircular_bigCircleRadius = 2;
	public static int TrailingCircularDotsLoader_trailingcircular_dotsColor = 3;
	public static int TrailingCircularDotsLoader_trailingcircular_dotsRadius = 4;
	public static int TrailingCircularDotsLoader_trailingcircular_noOfTrailingDots = 5;
	public static int[] TrailingCircularDotsLoader = {
		2130970062, 2130970063, 2130970064, 2130970065,
		2130970066, 2130970067
	};

	/**
	 * ZeeLoader ends the list with five indices, 0 to 4.
	 */
	public static int ZeeLoader_zee_animDuration;
	public static int ZeeLoader_zee_distanceMultiplier = 1;
	public static int ZeeLoader_zee_dotsRadius = 2;
	public static int ZeeLoader_zee_firstDotsColor = 3;
	public static int ZeeLoader_zee_secondDotsColor = 4;
	public static int[] ZeeLoader = {
		2130970143, 2130970144, 2130970145, 2130970146,
		2130970147
	};
}

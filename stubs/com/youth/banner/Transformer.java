// Stand-in for the youth Banner library: the page-change animations Banner.setBannerAnimation
// takes.
package com.youth.banner;

public class Transformer {
    /** The next image simply replaces the current one. */
    public static final int Default = 0;
    /** The next image slides in from the right while growing from a smaller size. */
    public static final int ZoomOutSlide = 1;
}

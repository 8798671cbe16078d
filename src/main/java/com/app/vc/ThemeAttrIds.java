/*
 * Abstract holder that exposes one public static array of three fixed int values.
 */
package com.app.vc;

public abstract class ThemeAttrIds {

    public static final int[] attrIds = new int[] {2130968656, 2130969018, 2130970247};
}

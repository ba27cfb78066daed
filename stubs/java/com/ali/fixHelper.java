// Stands in for the hot-fix packer's com.ali.fixHelper: fixfunc does nothing (the method bodies it would bind are back in the code).
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}

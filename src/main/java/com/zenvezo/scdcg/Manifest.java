/*
 * Holds one permission name constant, nested under a permission class.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "conm.zenvezo.yqfr.openadsdk.permission.TT_PANGOLIN";
    }
}

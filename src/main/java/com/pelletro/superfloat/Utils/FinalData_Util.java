package com.pelletro.superfloat.Utils;

import com.pelletro.superfloat.Enity.Custom_Enums;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * State shared by the pages: the chosen functions, the ids of the checked notes, and whether
 * 极速复制 and 快速截屏 also keep what they capture.
 */
public class FinalData_Util {
    public static List<Custom_Enums.Main_Enity> list_Function = new ArrayList<>();
    public static Set<Long> idlist = new HashSet<>();
    public static boolean is_superclip_save = false;
    public static boolean is_quickcut_save = false;
}

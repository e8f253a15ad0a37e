/*
 * Shared constants for the rank-list procedures: a minimum pet score, a scan directory,
 * slash-prefixed XML names that join directly onto it, and a CSV path.
 */
package ares.logic.ranklist.proc;

public interface Constant {
    public final static int PET_ON_RANKLIST_SCORE_MIN = 0;
    public static final String RANK_LIST_FILE_PATH = "scanfiles/ranklist";
    public static final String ROSE_RANK_LIST_FILE = "/rosenum.xml";
    public static final String MONEY_LEVEL_RANK_LIST_FILE = "/rolelevel.xml";
    public static final String PET_SCORE_LIST_FILE = "/petscore.xml";
    public static final String EXP_QUICK_PHOTO = "scanfiles/exp.csv.begin";
}

/*
 * Holds one configuration row keyed by id, with route, gender and career values. The copy
 * constructor duplicates all four fields, compareTo orders rows by ascending id, and checkValid
 * accepts every row without checks.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CRoleAniPeiyin implements ConvMain.Checkable, Comparable<CRoleAniPeiyin> {

    @Override
    public int compareTo(CRoleAniPeiyin o) {
        // For ids 3 and 7 this returns -4, so the row with id 3 sorts first.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CRoleAniPeiyin() {
    }

    /**
     * Copies field by field; a field added to the class must be added here too, or copies keep its
     * default of 0.
     */
    public CRoleAniPeiyin(CRoleAniPeiyin arg) {
        this.id = arg.id;
        this.path = arg.path;
        this.gender = arg.gender;
        this.career = arg.career;
    }

    @Override
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
		
    }

    public int id = 0;

    /**
     * ID
     */
    public int getId() {
        return id;
    }

    public void setId(int v) {
        this.id = v;
    }

    public int path = 0;

    /**
     * 剧情路线
     */
    public int getPath() {
        return path;
    }

    public void setPath(int v) {
        this.path = v;
    }

    public int gender = 0;

    /**
     * 性别
      0 女
      1 男
      2 货币
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int v) {
        this.gender = v;
    }

    public int career = 0;

    /**
     * 职业
     */
    public int getCareer() {
        return career;
    }

    public void setCareer(int v) {
        this.career = v;
    }
}

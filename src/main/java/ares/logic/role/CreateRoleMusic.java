/*
 * Plain record of one role-creation music row that links an id to a role id, a path and a name; it
 * sorts by id and can be copied field by field.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CreateRoleMusic implements ConvMain.Checkable, java.lang.Comparable<CreateRoleMusic> {

    /**
     * Ascending order by id through int subtraction; equal ids compare as 0.
     */
    @Override
    public int compareTo(CreateRoleMusic o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CreateRoleMusic() {
    }

    /**
     * Copies all four fields; the two strings are shared, which is harmless because String is
     * immutable.
     */
    public CreateRoleMusic(CreateRoleMusic arg) {
        id = arg.id;
        roleid = arg.roleid;
        path = arg.path;
        name = arg.name;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    // 编号id
    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    // 对应角色表id
    public int roleid = 0;

    public int getRoleid() {
        return roleid;
    }

    public void setRoleid(int v) {
        roleid = v;
    }

    /**
     * Both path and name default to null until set.
     */
    public String path = null;

    public String getPath() {
        return path;
    }

    public void setPath(String v) {
        path = v;
    }

    public String name = null;

    public String getName() {
        return name;
    }

    public void setName(String v) {
        name = v;
    }

}

/*
 * Groups an int form id and level with attribute data: role and defend attributes as
 * Integer-to-Float maps, one petFinalAttrs value, and XiaKeFinalAttrs per Integer key. Only formid
 * and formlevel have setters, so every map and nested bean is read through a getter and its AsData
 * twin.
 */
package xbean;

public interface RoleOffLinePropBean extends xdb.Bean {
    public RoleOffLinePropBean copy();

    public RoleOffLinePropBean toPoolData();

    public RoleOffLinePropBean toData();

    public RoleOffLinePropBean toBean();

    public RoleOffLinePropBean toDataIf();

    public RoleOffLinePropBean toBeanIf();

    public int getFormid();

    public int getFormlevel();

    public java.util.Map<Integer, Float> getRolefinalattrs();

    public java.util.Map<Integer, Float> getRolefinalattrsAsData();

    public petFinalAttrs getPetfinalattr();

    public petFinalAttrs getPetfinalattrAsData();

    public java.util.Map<Integer, XiaKeFinalAttrs> getXiakefinalattrsmap();

    public java.util.Map<Integer, XiaKeFinalAttrs> getXiakefinalattrsmapAsData();

    public java.util.Map<Integer, Float> getDefendattrs();

    public java.util.Map<Integer, Float> getDefendattrsAsData();

    public void setFormid(int _v_);

    public void setFormlevel(int _v_);

}

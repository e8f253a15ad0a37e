/*
 * Plain record of one role-creation setting row: an int id, a sort key, display strings, lists of
 * ints and strings, and two suffixed groups (1 and 2). Each group has a sex value, a fashion
 * model, an effect path and model, name and poem pictures, a double x/y/z position, an int x/y/z
 * rotation and a double x/y/z choose position. Instances sort by id through compareTo and can be
 * duplicated with the copy constructor. Every field is public with a getter and setter that just
 * read or write it, so callers may use either form.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CreateRoleConfig implements ConvMain.Checkable, java.lang.Comparable<CreateRoleConfig> {

    /**
     * Orders by ascending id using the int difference, and equal ids give 0. The subtraction wraps
     * when the ids lie further apart than the int range: id Integer.MAX_VALUE against -1 yields a
     * negative result.
     */
    @Override
    public int compareTo(CreateRoleConfig o) {
        return id - o.id;
    }

    /**
     * Unchecked exception type with no message or fields of its own beyond serialVersionUID.
     */
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CreateRoleConfig() {
    }

    /**
     * Field-by-field copy of arg, and a null arg throws NullPointerException on the first line.
     * The ArrayList fields (roles, rolenames, rolemodels, rolechoosemodels, voices, bubbings,
     * showeffects, showmusic, AnimatorCullingMode) are copied as references. The copy and arg
     * therefore share the same list objects, and a change to one list shows in both. Strings and
     * numbers need no deeper copy, since they are immutable or primitive.
     */
    public CreateRoleConfig(CreateRoleConfig arg) {
        id = arg.id;
        sortid = arg.sortid;
        name = arg.name;
        rolenamepic = arg.rolenamepic;
        rolenamepic2 = arg.rolenamepic2;
        roleradarchart = arg.roleradarchart;
        role = arg.role;
        showweapon = arg.showweapon;
        showshenbing = arg.showshenbing;
        schoolanimation = arg.schoolanimation;
        schoolicon = arg.schoolicon;
        schoolicon1 = arg.schoolicon1;
        schoolicon2 = arg.schoolicon2;
        schoolintroduce = arg.schoolintroduce;
        roles = arg.roles;
        rolenames = arg.rolenames;
        sex1 = arg.sex1;
        rolemodels = arg.rolemodels;
        rolechoosemodels = arg.rolechoosemodels;
        fashionmodel1 = arg.fashionmodel1;
        effectpath1 = arg.effectpath1;
        effectmodel1 = arg.effectmodel1;
        namepic1 = arg.namepic1;
        poempic1 = arg.poempic1;
        role1positionx = arg.role1positionx;
        role1positiony = arg.role1positiony;
        role1positionz = arg.role1positionz;
        role1rotatex = arg.role1rotatex;
        role1rotatey = arg.role1rotatey;
        role1rotatez = arg.role1rotatez;
        role1choosepositionx = arg.role1choosepositionx;
        role1choosepositiony = arg.role1choosepositiony;
        role1choosepositionz = arg.role1choosepositionz;
        sex2 = arg.sex2;
        fashionmodel2 = arg.fashionmodel2;
        effectpath2 = arg.effectpath2;
        effectmodel2 = arg.effectmodel2;
        namepic2 = arg.namepic2;
        poempic2 = arg.poempic2;
        role2positionx = arg.role2positionx;
        role2positiony = arg.role2positiony;
        role2positionz = arg.role2positionz;
        role2rotatex = arg.role2rotatex;
        role2rotatey = arg.role2rotatey;
        role2rotatez = arg.role2rotatez;
        role2choosepositionx = arg.role2choosepositionx;
        role2choosepositiony = arg.role2choosepositiony;
        role2choosepositionz = arg.role2choosepositionz;
        voices = arg.voices;
        bubbings = arg.bubbings;
        showeffects = arg.showeffects;
        showmusic = arg.showmusic;
        cameraposition = arg.cameraposition;
        camerarotate = arg.camerarotate;
        receiverposition = arg.receiverposition;
        receiverrotate = arg.receiverrotate;
        TransferWeapon = arg.TransferWeapon;
        AnimatorCullingMode = arg.AnimatorCullingMode;
    }

    /**
     * Empty body: objs is never read and no check is made, so any instance passes.
     */
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /**
     * Sort key for compareTo; it stays 0 until set.
     */
    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    /**
     * Kept apart from id; compareTo does not read it, so changing it does not change the order
     * that Comparable gives.
     */
    public int sortid = 0;

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int v) {
        sortid = v;
    }

    /**
     * Text fields such as this one start null, and their getters return null until a setter or the
     * copy constructor assigns a value.
     */
    public String name = null;

    public String getName() {
        return name;
    }

    public void setName(String v) {
        name = v;
    }

    public String rolenamepic = null;

    public String getRolenamepic() {
        return rolenamepic;
    }

    public void setRolenamepic(String v) {
        rolenamepic = v;
    }

    public String rolenamepic2 = null;

    public String getRolenamepic2() {
        return rolenamepic2;
    }

    public void setRolenamepic2(String v) {
        rolenamepic2 = v;
    }

    public String roleradarchart = null;

    public String getRoleradarchart() {
        return roleradarchart;
    }

    public void setRoleradarchart(String v) {
        roleradarchart = v;
    }

    /**
     * Plain int that defaults to 0, like every other int field here.
     */
    public int role = 0;

    public int getRole() {
        return role;
    }

    public void setRole(int v) {
        role = v;
    }

    /**
     * The int values showweapon and showshenbing are stored exactly as given; no range is
     * enforced.
     */
    public int showweapon = 0;

    public int getShowweapon() {
        return showweapon;
    }

    public void setShowweapon(int v) {
        showweapon = v;
    }

    public int showshenbing = 0;

    public int getShowshenbing() {
        return showshenbing;
    }

    public void setShowshenbing(int v) {
        showshenbing = v;
    }

    public String schoolanimation = null;

    public String getSchoolanimation() {
        return schoolanimation;
    }

    public void setSchoolanimation(String v) {
        schoolanimation = v;
    }

    public String schoolicon = null;

    public String getSchoolicon() {
        return schoolicon;
    }

    public void setSchoolicon(String v) {
        schoolicon = v;
    }

    public String schoolicon1 = null;

    public String getSchoolicon1() {
        return schoolicon1;
    }

    public void setSchoolicon1(String v) {
        schoolicon1 = v;
    }

    public String schoolicon2 = null;

    public String getSchoolicon2() {
        return schoolicon2;
    }

    public void setSchoolicon2(String v) {
        schoolicon2 = v;
    }

    public String schoolintroduce = null;

    public String getSchoolintroduce() {
        return schoolintroduce;
    }

    public void setSchoolintroduce(String v) {
        schoolintroduce = v;
    }

    /**
     * List fields start null rather than empty, so callers must check for null before iterating.
     * getRoles hands back the stored list itself, and changes made through it alter this object.
     */
    public ArrayList<Integer> roles = null;

    public ArrayList<Integer> getRoles() {
        return roles;
    }

    public void setRoles(ArrayList<Integer> v) {
        roles = v;
    }

    /**
     * Nothing here ties the length of rolenames to roles; any pairing by index is left to whoever
     * reads them.
     */
    public ArrayList<String> rolenames = null;

    public ArrayList<String> getRolenames() {
        return rolenames;
    }

    public void setRolenames(ArrayList<String> v) {
        rolenames = v;
    }

    /**
     * Start of the first group of suffixed fields; sex2 onward repeats a similar layout for the
     * second group.
     */
    public int sex1 = 0;

    public int getSex1() {
        return sex1;
    }

    public void setSex1(int v) {
        sex1 = v;
    }

    public ArrayList<Integer> rolemodels = null;

    public ArrayList<Integer> getRolemodels() {
        return rolemodels;
    }

    public void setRolemodels(ArrayList<Integer> v) {
        rolemodels = v;
    }

    public ArrayList<String> rolechoosemodels = null;

    public ArrayList<String> getRolechoosemodels() {
        return rolechoosemodels;
    }

    public void setRolechoosemodels(ArrayList<String> v) {
        rolechoosemodels = v;
    }

    public int fashionmodel1 = 0;

    public int getFashionmodel1() {
        return fashionmodel1;
    }

    public void setFashionmodel1(int v) {
        fashionmodel1 = v;
    }

    /**
     * effectpath1 and effectmodel1 are separate strings, and neither is checked against the other.
     */
    public String effectpath1 = null;

    public String getEffectpath1() {
        return effectpath1;
    }

    public void setEffectpath1(String v) {
        effectpath1 = v;
    }

    public String effectmodel1 = null;

    public String getEffectmodel1() {
        return effectmodel1;
    }

    public void setEffectmodel1(String v) {
        effectmodel1 = v;
    }

    public String namepic1 = null;

    public String getNamepic1() {
        return namepic1;
    }

    public void setNamepic1(String v) {
        namepic1 = v;
    }

    public String poempic1 = null;

    public String getPoempic1() {
        return poempic1;
    }

    public void setPoempic1(String v) {
        poempic1 = v;
    }

    /**
     * Positions in each group are double values, while the rotate fields that follow are int, so a
     * fractional rotation cannot be stored.
     */
    public double role1positionx = 0;

    public double getRole1positionx() {
        return role1positionx;
    }

    public void setRole1positionx(double v) {
        role1positionx = v;
    }

    public double role1positiony = 0;

    public double getRole1positiony() {
        return role1positiony;
    }

    public void setRole1positiony(double v) {
        role1positiony = v;
    }

    public double role1positionz = 0;

    public double getRole1positionz() {
        return role1positionz;
    }

    public void setRole1positionz(double v) {
        role1positionz = v;
    }

    public int role1rotatex = 0;

    public int getRole1rotatex() {
        return role1rotatex;
    }

    public void setRole1rotatex(int v) {
        role1rotatex = v;
    }

    public int role1rotatey = 0;

    public int getRole1rotatey() {
        return role1rotatey;
    }

    public void setRole1rotatey(int v) {
        role1rotatey = v;
    }

    public int role1rotatez = 0;

    public int getRole1rotatez() {
        return role1rotatez;
    }

    public void setRole1rotatez(int v) {
        role1rotatez = v;
    }

    /**
     * The choose position is a second x/y/z triple, kept apart from role1position; both default to
     * 0.0.
     */
    public double role1choosepositionx = 0;

    public double getRole1choosepositionx() {
        return role1choosepositionx;
    }

    public void setRole1choosepositionx(double v) {
        role1choosepositionx = v;
    }

    public double role1choosepositiony = 0;

    public double getRole1choosepositiony() {
        return role1choosepositiony;
    }

    public void setRole1choosepositiony(double v) {
        role1choosepositiony = v;
    }

    public double role1choosepositionz = 0;

    public double getRole1choosepositionz() {
        return role1choosepositionz;
    }

    public void setRole1choosepositionz(double v) {
        role1choosepositionz = v;
    }

    /**
     * Unlike the first group, no list fields sit between sex2 and fashionmodel2; rolemodels and
     * rolechoosemodels appear only once.
     */
    public int sex2 = 0;

    public int getSex2() {
        return sex2;
    }

    public void setSex2(int v) {
        sex2 = v;
    }

    public int fashionmodel2 = 0;

    public int getFashionmodel2() {
        return fashionmodel2;
    }

    public void setFashionmodel2(int v) {
        fashionmodel2 = v;
    }

    public String effectpath2 = null;

    public String getEffectpath2() {
        return effectpath2;
    }

    public void setEffectpath2(String v) {
        effectpath2 = v;
    }

    public String effectmodel2 = null;

    public String getEffectmodel2() {
        return effectmodel2;
    }

    public void setEffectmodel2(String v) {
        effectmodel2 = v;
    }

    public String namepic2 = null;

    public String getNamepic2() {
        return namepic2;
    }

    public void setNamepic2(String v) {
        namepic2 = v;
    }

    public String poempic2 = null;

    public String getPoempic2() {
        return poempic2;
    }

    public void setPoempic2(String v) {
        poempic2 = v;
    }

    /**
     * Same split as the first group: the positions here are double and the rotations are int.
     */
    public double role2positionx = 0;

    public double getRole2positionx() {
        return role2positionx;
    }

    public void setRole2positionx(double v) {
        role2positionx = v;
    }

    public double role2positiony = 0;

    public double getRole2positiony() {
        return role2positiony;
    }

    public void setRole2positiony(double v) {
        role2positiony = v;
    }

    public double role2positionz = 0;

    public double getRole2positionz() {
        return role2positionz;
    }

    public void setRole2positionz(double v) {
        role2positionz = v;
    }

    public int role2rotatex = 0;

    public int getRole2rotatex() {
        return role2rotatex;
    }

    public void setRole2rotatex(int v) {
        role2rotatex = v;
    }

    public int role2rotatey = 0;

    public int getRole2rotatey() {
        return role2rotatey;
    }

    public void setRole2rotatey(int v) {
        role2rotatey = v;
    }

    public int role2rotatez = 0;

    public int getRole2rotatez() {
        return role2rotatez;
    }

    public void setRole2rotatez(int v) {
        role2rotatez = v;
    }

    /**
     * Second choose-position triple; like the first it defaults to 0.0 and is independent of
     * role2position.
     */
    public double role2choosepositionx = 0;

    public double getRole2choosepositionx() {
        return role2choosepositionx;
    }

    public void setRole2choosepositionx(double v) {
        role2choosepositionx = v;
    }

    public double role2choosepositiony = 0;

    public double getRole2choosepositiony() {
        return role2choosepositiony;
    }

    public void setRole2choosepositiony(double v) {
        role2choosepositiony = v;
    }

    public double role2choosepositionz = 0;

    public double getRole2choosepositionz() {
        return role2choosepositionz;
    }

    public void setRole2choosepositionz(double v) {
        role2choosepositionz = v;
    }

    /**
     * voices and bubbings hold strings, while showeffects and showmusic hold Integer values; all
     * four start null.
     */
    public ArrayList<String> voices = null;

    public ArrayList<String> getVoices() {
        return voices;
    }

    public void setVoices(ArrayList<String> v) {
        voices = v;
    }

    public ArrayList<String> bubbings = null;

    public ArrayList<String> getBubbings() {
        return bubbings;
    }

    public void setBubbings(ArrayList<String> v) {
        bubbings = v;
    }

    public ArrayList<Integer> showeffects = null;

    public ArrayList<Integer> getShoweffects() {
        return showeffects;
    }

    public void setShoweffects(ArrayList<Integer> v) {
        showeffects = v;
    }

    public ArrayList<Integer> showmusic = null;

    public ArrayList<Integer> getShowmusic() {
        return showmusic;
    }

    public void setShowmusic(ArrayList<Integer> v) {
        showmusic = v;
    }

    /**
     * Camera and receiver position and rotation are each stored as a single String rather than
     * numeric parts, so their format is not checked here.
     */
    public String cameraposition = null;

    public String getCameraposition() {
        return cameraposition;
    }

    public void setCameraposition(String v) {
        cameraposition = v;
    }

    public String camerarotate = null;

    public String getCamerarotate() {
        return camerarotate;
    }

    public void setCamerarotate(String v) {
        camerarotate = v;
    }

    public String receiverposition = null;

    public String getReceiverposition() {
        return receiverposition;
    }

    public void setReceiverposition(String v) {
        receiverposition = v;
    }

    public String receiverrotate = null;

    public String getReceiverrotate() {
        return receiverrotate;
    }

    public void setReceiverrotate(String v) {
        receiverrotate = v;
    }

    /**
     * The capitalized field name is kept as it stands, and its accessor pair follows it as
     * getTransferWeapon and setTransferWeapon.
     */
    public int TransferWeapon = 0;

    public int getTransferWeapon() {
        return TransferWeapon;
    }

    public void setTransferWeapon(int v) {
        TransferWeapon = v;
    }

    /**
     * List of Integer that, like the other lists, starts null and is shared by reference with any
     * copy made by the copy constructor.
     */
    public ArrayList<Integer> AnimatorCullingMode = null;

    public ArrayList<Integer> getAnimatorCullingMode() {
        return AnimatorCullingMode;
    }

    public void setAnimatorCullingMode(ArrayList<Integer> v) {
        AnimatorCullingMode = v;
    }

}

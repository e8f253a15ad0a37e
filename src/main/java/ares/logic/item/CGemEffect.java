/*
 * Configuration row for a gem, holding three integer lists (equipment types, hole positions,
 * effects), a link to another gem id and three text fields. Rows order by id through compareTo,
 * the copy constructor copies every field, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CGemEffect implements ConvMain.Checkable, Comparable<CGemEffect> {
    @Override
    public int compareTo(CGemEffect o) {
        return this.id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CGemEffect() {
    }
    public CGemEffect(CGemEffect arg) {
        this.id = arg.id;
        this.equiptype = arg.equiptype;
        this.effecttype = arg.effecttype;
        this.effect = arg.effect;
        this.genegemid = arg.genegemid;
        this.effectdes = arg.effectdes;
        // The three lists are copied by reference: the copy and the source share the same
        // ArrayList objects, so changes to one row's lists appear in the other.
        this.inlaypos = arg.inlaypos;
        this.inlayeffect = arg.inlayeffect;
    }
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    /*
    宝石装备主键
    */
    public int id = 0;
    public int getId() { return id; }
    public void setId(int v) { id = v; }

    /*
    放入的装备类型
    */
    public ArrayList<Integer> equiptype;
    /**
     * equiptype, effecttype and effect start null and stay null until a setter runs, so callers
     * must handle a row where they are unset.
     */
    public ArrayList<Integer> getEquiptype() { return equiptype; }
    public void setEquiptype(ArrayList<Integer> v) { equiptype = v; }

    /*
    作用孔位【00前三排左到右，01后三排左到右】
    */
    public ArrayList<Integer> effecttype;
    public ArrayList<Integer> getEffecttype() { return effecttype; }
    public void setEffecttype(ArrayList<Integer> v) { effecttype = v; }

    /*
    产生的效果
    */
    public ArrayList<Integer> effect;
    /**
     * Nothing here ties the lengths of effecttype and effect together; any pairing between them is
     * up to the reader of the row.
     */
    public ArrayList<Integer> getEffect() { return effect; }
    public void setEffect(ArrayList<Integer> v) { effect = v; }

    /*
    上一宝石ID
    */
    public int genegemid = 0;
    public int getGenegemid() { return genegemid; }
    public void setGenegemid(int v) { genegemid = v; }

    /*
    效果加成说明
    */
    public String effectdes = null;
    public String getEffectdes() { return effectdes; }
    public void setEffectdes(String v) { effectdes = v; }

    /*
    拼接位置
    */
    public String inlaypos = null;
    public String getInlaypos() { return inlaypos; }
    public void setInlaypos(String v) { inlaypos = v; }

    /*
    镶嵌加成说明
    */
    public String inlayeffect = null;
    public String getInlayeffect() { return inlayeffect; }
    public void setInlayeffect(String v) { inlayeffect = v; }

}

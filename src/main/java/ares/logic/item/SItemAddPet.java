/*
 * Plain data row keyed by id that pairs the id with one customizedPetId. Rows sort by ascending
 * id, and the copy constructor duplicates both int fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemAddPet implements ConvMain.Checkable, Comparable<SItemAddPet> {
    /**
     * Returns a negative value when this id is smaller: 2 against 5 gives -3.
     */
    public int compareTo(SItemAddPet o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemAddPet() {
    }
    
    public SItemAddPet(SItemAddPet arg) {
    	this.id = arg.id;
    	this.customizedPetId = arg.customizedPetId;
    }

    /**
     * The body is empty, so objs is never consulted for this row.
     */
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * Id
     */
    public int getId() {
        return id;
    }
    /**
     * Id
     */
    public void setId(int v) {
        this.id = v;
    }

    public int customizedPetId = 0;
    /**
     * CustomizedPetId
     */
    public int getCustomizedPetId() {
        return customizedPetId;
    }
    /**
     * CustomizedPetId
     */
    public void setCustomizedPetId(int v) {
        this.customizedPetId = v;
    }
}

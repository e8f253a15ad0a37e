/*
 * Data record of an id, an element level and a level, all ints with getters and setters, whose
 * natural order is by id.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class Selesoullv implements ConvMain.Checkable, Comparable<Selesoullv>
{
	@Override
    public int compareTo(Selesoullv o) {
		// Sorts ascending by id: id 2 against id 5 returns -3, so 2 comes first.
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
    public Selesoullv() {
    }

    /**
     * Copies field by field, and because every field is an int the copy changes independently of
     * arg.
     */
    public Selesoullv(Selesoullv arg) {
        this.id = arg.id;
        this.elementlv = arg.elementlv;
        this.soullv = arg.soullv;
    }

    @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	
	public int id = 0; // 属性编号
	public int getId( ) {
		return id;
	}
	
	
	public void setId( int v ) {
		this.id = v;
	}
	
	
	public int elementlv = 0; // 元素等级
	public int getElementlv( ) {
		return elementlv;
	}
	
	
	public void setElementlv( int v ) {
		this.elementlv = v;
	}
	
	
	public int soullv = 0; // 属性等级
	public int getSoullv( ) {
		return soullv;
	}
	
	
	public void setSoullv( int v ) {
		this.soullv = v;
	}
	

}

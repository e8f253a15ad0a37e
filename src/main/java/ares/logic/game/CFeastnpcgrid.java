/*
 * Holds one integer grid position (posx, posy, posz) keyed by id. Rows sort by ascending id, the
 * copy constructor copies all four ints, and checkValid accepts any values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFeastnpcgrid implements ConvMain.Checkable, Comparable<CFeastnpcgrid>{
	@Override
	public int compareTo(CFeastnpcgrid o) {
		// Comparing id 10 with id 4 returns 6, which puts 10 after 4.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFeastnpcgrid(){
	}
	public CFeastnpcgrid(CFeastnpcgrid arg){
		this.id = arg.id;
		// All fields are primitives, so the copy is fully independent of arg.
		this.posx = arg.posx;
		this.posy = arg.posy;
		this.posz = arg.posz;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public int posx = 0;
	public int getPosx(){
		return posx;
	}
	public void setPosx(int v){
		posx = v;
	}
	public int posy = 0;
	public int getPosy(){
		return posy;
	}
	public void setPosy(int v){
		posy = v;
	}
	public int posz = 0;
	public int getPosz(){
		return posz;
	}
	public void setPosz(int v){
		posz = v;
	}
}

/*
 * Holds one statue placement: double coordinates posx, posy and posz, a double facing diry and an
 * int base dizuo. Records sort by ascending id, the copy constructor copies all six primitive
 * fields so the copy is independent of arg, and checkValid accepts any values.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CFengShenWarStatue implements ConvMain.Checkable, Comparable<CFengShenWarStatue>{
	@Override
	public int compareTo(CFengShenWarStatue o) {
		// Only id takes part in ordering, so two statues with different positions but the same id
		// compare as 0.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFengShenWarStatue(){
	}
	public CFengShenWarStatue(CFengShenWarStatue arg){
		this.id = arg.id;
		this.posx = arg.posx;
		this.posy = arg.posy;
		this.posz = arg.posz;
		this.diry = arg.diry;
		this.dizuo = arg.dizuo;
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
	/** NPC位置x */
	public double posx = 0;
	/** NPC位置x */
	public double getPosx(){
		return posx;
	}
	/** NPC位置x */
	public void setPosx(double v){
		posx = v;
	}
	/** NPC位置y */
	public double posy = 0;
	/** NPC位置y */
	public double getPosy(){
		return posy;
	}
	/** NPC位置y */
	public void setPosy(double v){
		posy = v;
	}
	/** NPC位置z */
	public double posz = 0;
	/** NPC位置z */
	public double getPosz(){
		return posz;
	}
	/** NPC位置z */
	public void setPosz(double v){
		posz = v;
	}
	/** NPC朝向 */
	public double diry = 0;
	/** NPC朝向 */
	public double getDiry(){
		return diry;
	}
	/** NPC朝向 */
	public void setDiry(double v){
		diry = v;
	}
	/** NPC底座 */
	public int dizuo = 0;
	/** NPC底座 */
	public int getDizuo(){
		return dizuo;
	}
	/** NPC底座 */
	public void setDizuo(int v){
		dizuo = v;
	}
}

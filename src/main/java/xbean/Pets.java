/*
 * Holds pet data as an xdb.Bean. It includes capacity, a nextid counter, petmap and petstoremap of
 * PetInfo by Integer key, a petstorenum, and a shanxianpets set. It also holds a chapters map, an
 * extranum, a fightshanxianpets list, and yinglinglevel and totalsoullevel.
 */
package xbean;

public interface Pets extends xdb.Bean {
	public Pets copy();
	public Pets toPoolData();
	public Pets toData();
	public Pets toBean();
	public Pets toDataIf();
	public Pets toBeanIf();

	public int getCapacity();
	public int getNextid();
	public java.util.Map<Integer, PetInfo> getPetmap();
	public java.util.Map<Integer, PetInfo> getPetmapAsData();
	public java.util.Map<Integer, PetInfo> getPetstoremap();
	public java.util.Map<Integer, PetInfo> getPetstoremapAsData();
	public int getPetstorenum();
	/**
	 * shanxianpets is a Set, so it ignores duplicate ids. fightshanxianpets is a List, so it keeps
	 * order and allows repeats.
	 */
	public java.util.Set<Integer> getShanxianpets();
	public java.util.Set<Integer> getShanxianpetsAsData();
	public java.util.Map<Integer, Chapter> getChapters();
	public java.util.Map<Integer, Chapter> getChaptersAsData();
	public int getExtranum();
	public java.util.List<Integer> getFightshanxianpets();
	public java.util.List<Integer> getFightshanxianpetsAsData();
	public int getYinglinglevel();
	public int getTotalsoullevel();
	public void setCapacity(int _v_);
	public void setNextid(int _v_);
	public void setPetstorenum(int _v_);
	public void setExtranum(int _v_);
	public void setYinglinglevel(int _v_);
	public void setTotalsoullevel(int _v_);
}

/*
 * Declares a bean with two int fields, lv and skillpoint, each with a getter and setter, plus copy
 * and conversion methods typed to this interface.
 */
package xbean;

 public interface TalentInfo extends xdb.Bean {
 
 	 @Override
	 public TalentInfo copy();
	 @Override
	 public TalentInfo toPoolData(); 
	 @Override
	 public TalentInfo toData(); 
	 @Override
	 public TalentInfo toBean(); 
	 @Override
	 public TalentInfo toDataIf(); 
	 @Override
	 public TalentInfo toBeanIf(); 
	 
	 public int getLv(); 
	 
	 public int getSkillpoint(); 
	 public void setLv(int _v_); 
	 public void setSkillpoint(int _v_); 
}

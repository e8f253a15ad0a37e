/*
 * Carries one record keyed by id with two description strings and two lists of reward entries.
 * Records compare by id through compareTo and can be copied with the copy constructor. checkValid
 * takes the ConvMain table map but checks nothing, so any combination of fields is accepted.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSevendaysreward implements ConvMain.Checkable, Comparable<CSevendaysreward>{

  @Override
  public int compareTo(CSevendaysreward o) {
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CSevendaysreward(){}
          public CSevendaysreward(CSevendaysreward arg){
          id=arg.id;
          itemdescription=arg.itemdescription;
          // Copies the list reference, not its contents, so the copy and arg share one list and a
          // change made through either shows in both; extrarewardlist below is copied the same
          // way.
          rewardlist=arg.rewardlist;
          extrarewardlist=arg.extrarewardlist;
          itemdescription2=arg.itemdescription2;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public String itemdescription=null;
  public String getItemdescription() { return itemdescription; }
  public void setItemdescription(String v) {this.itemdescription=v;}


  /**
   * Has no initializer, so it stays null until setRewardlist or the copy constructor assigns it;
   * extrarewardlist behaves the same.
   */
  public ArrayList<Sevendaysreward> rewardlist;
  public ArrayList<Sevendaysreward> getRewardlist() { return rewardlist; }
  public void setRewardlist(ArrayList<Sevendaysreward> v) {this.rewardlist=v;}


  public ArrayList<ExtraSevendaysreward> extrarewardlist;
  public ArrayList<ExtraSevendaysreward> getExtrarewardlist() { return extrarewardlist; }
  public void setExtrarewardlist(ArrayList<ExtraSevendaysreward> v) {this.extrarewardlist=v;}


  public String itemdescription2=null;
  public String getItemdescription2() { return itemdescription2; }
  public void setItemdescription2(String v) {this.itemdescription2=v;}

}

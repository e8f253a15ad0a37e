/*
 * Holds one record of fourteen fields: nine ints, among them id, firstId, sort, jumptype, jumpId
 * and openlevel, and five strings, name, icon, description, rplogic and openlogic. compareTo
 * compares records by id only, so sort plays no part in that ordering. The copy constructor copies
 * all fourteen fields, and checkValid checks none of them against the table map.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CStrongsecondlevelconfig implements ConvMain.Checkable, Comparable<CStrongsecondlevelconfig>{

  @Override
  public int compareTo(CStrongsecondlevelconfig o) {
    // Compares id alone, so two records with the same id give 0 even when sort, firstId or any
    // other field differs.
    return id-o.id;
  }


  static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
          public CStrongsecondlevelconfig(){}
          /**
           * Copies every field by assignment; since all are ints or immutable strings, a later
           * setter call on the copy leaves arg unchanged.
           */
          public CStrongsecondlevelconfig(CStrongsecondlevelconfig arg){
          id=arg.id;
          name=arg.name;
          icon=arg.icon;
          description=arg.description;
          firstId=arg.firstId;
          sort=arg.sort;
          isfirst=arg.isfirst;
          jumptype=arg.jumptype;
          jumpId=arg.jumpId;
          openlevel=arg.openlevel;
          isreddot=arg.isreddot;
          isgrade=arg.isgrade;
          rplogic=arg.rplogic;
          openlogic=arg.openlogic;
          }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
  public int id=0;
  public int getId() { return id; }
  public void setId(int v) {this.id=v;}


  public String name=null;
  public String getName() { return name; }
  public void setName(String v) {this.name=v;}


  public String icon=null;
  public String getIcon() { return icon; }
  public void setIcon(String v) {this.icon=v;}


  public String description=null;
  public String getDescription() { return description; }
  public void setDescription(String v) {this.description=v;}


  public int firstId=0;
  public int getFirstId() { return firstId; }
  public void setFirstId(int v) {this.firstId=v;}


  /**
   * Defaults to 0 and is separate from the id ordering that compareTo uses.
   */
  public int sort=0;
  public int getSort() { return sort; }
  public void setSort(int v) {this.sort=v;}


  public int isfirst=0;
  public int getIsfirst() { return isfirst; }
  public void setIsfirst(int v) {this.isfirst=v;}


  public int jumptype=0;
  public int getJumptype() { return jumptype; }
  public void setJumptype(int v) {this.jumptype=v;}


  public int jumpId=0;
  public int getJumpId() { return jumpId; }
  public void setJumpId(int v) {this.jumpId=v;}


  public int openlevel=0;
  public int getOpenlevel() { return openlevel; }
  public void setOpenlevel(int v) {this.openlevel=v;}


  public int isreddot=0;
  public int getIsreddot() { return isreddot; }
  public void setIsreddot(int v) {this.isreddot=v;}


  public int isgrade=0;
  public int getIsgrade() { return isgrade; }
  public void setIsgrade(int v) {this.isgrade=v;}


  /**
   * Defaults to null, as does openlogic; both are stored as given, and this class does not parse
   * them.
   */
  public String rplogic=null;
  public String getRplogic() { return rplogic; }
  public void setRplogic(String v) {this.rplogic=v;}


  public String openlogic=null;
  public String getOpenlogic() { return openlogic; }
  public void setOpenlogic(String v) {this.openlogic=v;}

}

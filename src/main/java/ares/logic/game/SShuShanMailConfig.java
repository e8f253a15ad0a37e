/*
 * Id-ordered record of six ints, four with bool-prefixed names, each a public field with a getter
 * and setter, plus a copy constructor and an empty validation hook.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SShuShanMailConfig implements ConvMain.Checkable, Comparable<SShuShanMailConfig>
{
  /**
   * Equal ids compare as 0, so a sorted list keeps any duplicate ids next to each other.
   */
  @Override
  public int compareTo(SShuShanMailConfig o)
  {
	  return this.id - o.id;
  }
  
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  
  public SShuShanMailConfig()
  {
  }
  
  /**
   * Copies all six ints, leaving the copy independent of arg.
   */
  public SShuShanMailConfig(SShuShanMailConfig arg)
  {
    this.id = arg.id;
    this.booldingji = arg.booldingji;
    this.boolwin = arg.boolwin;
    this.boolteam = arg.boolteam;
    this.booltop = arg.booltop;
    this.mailID = arg.mailID;
  }
  
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
  {
  }
  
  public int id = 0;
  /**档位ID	*/
  public int getId(){ return this.id; }
  public void setId( int v ){ this.id = v; }
  
  /**
   * Stored as an int, not a boolean, so any value is accepted; nothing here limits it to 0 or 1.
   */
  public int booldingji = 0;
  /**是否定级赛	*/
  public int getBooldingji(){ return this.booldingji; }
  public void setBooldingji( int v ){ this.booldingji = v; }
  
  public int boolwin = 0;
  /**是否为对战胜利方	*/
  public int getBoolwin(){ return this.boolwin; }
  public void setBoolwin( int v ){ this.boolwin = v; }
  
  public int boolteam = 0;
  /**是否是连胜奖	*/
  public int getBoolteam(){ return this.boolteam; }
  public void setBoolteam( int v ){ this.boolteam = v; }
  
  public int booltop = 0;
  /**是否为排名	*/
  public int getBooltop(){ return this.booltop; }
  public void setBooltop( int v ){ this.booltop = v; }
  
  public int mailID = 0;
  /**邮件id	*/
  public int getMailID(){ return this.mailID; }
  public void setMailID( int v ){ this.mailID = v; }
  
}

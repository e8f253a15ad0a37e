/*
 * Holds one record of many public fields, each with a getter and setter, sorted by ascending id
 * through compareTo. checkValid performs no checks, so values load exactly as given and no field
 * is compared against another. The copy constructor copies every field one by one. Each field is a
 * primitive or a String, so the copy shares no mutable state with its source.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class SLimitSell implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SLimitSell> {
  @Override
  public int compareTo(ares.logic.yuanbao.SLimitSell o) {
    // Sorting uses id alone, so two records with the same id compare as equal whatever their other
    // fields hold.
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SLimitSell() { }
  public SLimitSell(SLimitSell arg) {
    id = arg.id;
    serverid = arg.serverid;
    starttime = arg.starttime;
    endtime = arg.endtime;
    startday = arg.startday;
    stopday = arg.stopday;
    item = arg.item;
    buytype = arg.buytype;
    itemprice = arg.itemprice;
    limittype = arg.limittype;
    limitnum = arg.limitnum;
    tipstype = arg.tipstype;
    yuanjia = arg.yuanjia;
    openrechargenum = arg.openrechargenum;
    onlyVIPcanbeseen = arg.onlyVIPcanbeseen;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  /**
   * serverid, starttime and endtime are Strings that default to null. This class neither parses
   * them nor relates them to the int startday and stopday fields.
   */
  public String serverid = null;
  public String getServerid() { return serverid; }
  public void setServerid(String v) { serverid = v; }
  public String starttime = null;
  public String getStarttime() { return starttime; }
  public void setStarttime(String v) { starttime = v; }
  public String endtime = null;
  public String getEndtime() { return endtime; }
  public void setEndtime(String v) { endtime = v; }
  public int startday = 0;
  public int getStartday() { return startday; }
  public void setStartday(int v) { startday = v; }
  public int stopday = 0;
  public int getStopday() { return stopday; }
  public void setStopday(int v) { stopday = v; }
  public int item = 0;
  public int getItem() { return item; }
  public void setItem(int v) { item = v; }
  public int buytype = 0;
  public int getBuytype() { return buytype; }
  public void setBuytype(int v) { buytype = v; }
  public int itemprice = 0;
  public int getItemprice() { return itemprice; }
  public void setItemprice(int v) { itemprice = v; }
  public int limittype = 0;
  public int getLimittype() { return limittype; }
  public void setLimittype(int v) { limittype = v; }
  /**
   * limittype and limitnum are independent ints defaulting to 0, and no code here ties one to the
   * other.
   */
  public int limitnum = 0;
  public int getLimitnum() { return limitnum; }
  public void setLimitnum(int v) { limitnum = v; }
  public int tipstype = 0;
  public int getTipstype() { return tipstype; }
  public void setTipstype(int v) { tipstype = v; }
  public int yuanjia = 0;
  public int getYuanjia() { return yuanjia; }
  public void setYuanjia(int v) { yuanjia = v; }
  public int openrechargenum = 0;
  public int getOpenrechargenum() { return openrechargenum; }
  public void setOpenrechargenum(int v) { openrechargenum = v; }
  /**
   * Defaults to false, so a record that never sets it leaves this flag off.
   */
  public boolean onlyVIPcanbeseen = false;
  public boolean getOnlyVIPcanbeseen() { return onlyVIPcanbeseen; }
  public void setOnlyVIPcanbeseen(boolean v) { onlyVIPcanbeseen = v; }
}

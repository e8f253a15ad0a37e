/*
 * Holds one record of public fields with getters and setters, sorted by ascending id through
 * compareTo. checkValid performs no checks, and the copy constructor copies every field one to
 * one, so the copy and its source hold the same values.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

/**
 * 摇钱树配置 表
 */
public class SFortuneCatConfig implements ConvMain.Checkable, Comparable<ares.logic.yuanbao.SFortuneCatConfig> {
  @Override
  public int compareTo(ares.logic.yuanbao.SFortuneCatConfig o) {
    // id 2 against id 5 returns -3, which puts 2 first.
    return id - o.id;
  }
  static class NeedId extends RuntimeException{ private static final long serialVersionUID = 1L; }
  public SFortuneCatConfig() { }
  public SFortuneCatConfig(SFortuneCatConfig arg) {
    id = arg.id;
    inputMoneyType = arg.inputMoneyType;
    inputMoneyQuantity = arg.inputMoneyQuantity;
    displaystring = arg.displaystring;
    returnMoneyType = arg.returnMoneyType;
    returnMoneyQuantity = arg.returnMoneyQuantity;
  }
  @Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
  public int id = 0;
  public int getId() { return id; }
  public void setId(int v) { id = v; }
  public int inputMoneyType = 0;
  public int getInputMoneyType() { return inputMoneyType; }
  public void setInputMoneyType(int v) { inputMoneyType = v; }
  public int inputMoneyQuantity = 0;
  public int getInputMoneyQuantity() { return inputMoneyQuantity; }
  public void setInputMoneyQuantity(int v) { inputMoneyQuantity = v; }
  public int displaystring = 0;
  public int getDisplaystring() { return displaystring; }
  public void setDisplaystring(int v) { displaystring = v; }
  public int returnMoneyType = 0;
  public int getReturnMoneyType() { return returnMoneyType; }
  public void setReturnMoneyType(int v) { returnMoneyType = v; }
  /**
   * Kept as a String rather than an int and defaults to null, so reading it as a number needs a
   * parse and a null check.
   */
  public String returnMoneyQuantity = null;
  public String getReturnMoneyQuantity() { return returnMoneyQuantity; }
  public void setReturnMoneyQuantity(String v) { returnMoneyQuantity = v; }
}

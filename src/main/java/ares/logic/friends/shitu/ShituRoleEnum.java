/*
 * Defines two roles, each with an int type and a display name, plus lookup by type and a helper
 * that returns the opposite role.
 */
package ares.logic.friends.shitu;

public enum ShituRoleEnum
{
  Master(1, "师傅"),  Disciple(2, "徒弟");
  
  private final int type;
  private final String name;
  
  private ShituRoleEnum(int type, String name)
  {
    this.type = type;
    this.name = name;
  }
  
  public int getType()
  {
    return this.type;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public static ShituRoleEnum getShituRoleEnumByType(int type)
  {
    for (ShituRoleEnum e : values()) {
      if (e.getType() == type) {
        return e;
      }
    }
    // Any type other than 1 or 2 ends the scan here, with an exception that carries no message.
    throw new RuntimeException();
  }
  
  public static ShituRoleEnum getAnotherShituRoleEnum(ShituRoleEnum shituRoleEnum)
  {
    // Any input other than Master, null included, yields Master.
    if (shituRoleEnum == Master) {
      return Disciple;
    }
    return Master;
  }
}

/*
 * Holds a role's temporary pets: a counter for their ids, a pet count, and a map from int key to
 * PetInfo for capsule draw results. Only the counter and the count have setters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface tempPets extends Bean {
    public tempPets copy();
    public tempPets toPoolData();
    public tempPets toData();
    public tempPets toBean();
    public tempPets toDataIf();
    public tempPets toBeanIf();

    public int getNextid(); //临时宠物单独编号
    public int getNumber(); //临时宠物数量
    public Map<java.lang.Integer,PetInfo> getTwistegginfo(); //扭蛋请求宠物数据信息 list
    public Map<java.lang.Integer,PetInfo> getTwistegginfoAsData(); //扭蛋请求宠物数据信息 list


    public void setNextid(int _v_);
    public void setNumber(int _v_);
}

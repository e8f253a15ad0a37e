/*
 * Stores a role's PK state: two Integer-keyed maps of ChangeBean, a MessageBean list, an Integer
 * list, int counters, long timestamps and a slogan. Every scalar field has its own setter, while
 * the maps and lists have getters only, with no setter to replace them.
 */
package xbean;

public interface RolePKRefreshBean extends xdb.Bean {
    public RolePKRefreshBean copy();

    public RolePKRefreshBean toPoolData();

    public RolePKRefreshBean toData();

    public RolePKRefreshBean toBean();

    public RolePKRefreshBean toDataIf();

    public RolePKRefreshBean toBeanIf();

    public java.util.Map<Integer, ChangeBean> getRandomranks();

    public java.util.Map<Integer, ChangeBean> getRandomranksAsData();

    public java.util.Map<Integer, ChangeBean> getPaiweiranks();

    public java.util.Map<Integer, ChangeBean> getPaiweiranksAsData();

    public long getLastreqtime();

    public int getCurrentpktimes();

    public int getTakeawardflag();

    public int getMaxpktimes();

    public java.util.List<MessageBean> getMesslist();

    public java.util.List<MessageBean> getMesslistAsData();

    public int getLastrank();

    public int getComwin();

    /**
     * The slogan is declared in two forms, a String and an Octets value, each with its own getter
     * and setter.
     */
    public String getSlogan();

    public com.goldhuman.Common.Octets getSloganOctets();

    public long getSetslogantime();

    public int getMaxrank();

    public int getLastclimbaward();

    /**
     * Like the other collections here, this Integer list is paired with an AsData getter of the
     * same element type.
     */
    public java.util.List<Integer> getFiverecord();

    public java.util.List<Integer> getFiverecordAsData();

    public void setLastreqtime(long _v_);

    public void setCurrentpktimes(int _v_);

    public void setTakeawardflag(int _v_);

    public void setMaxpktimes(int _v_);

    public void setLastrank(int _v_);

    public void setComwin(int _v_);

    public void setSlogan(String _v_);

    public void setSloganOctets(com.goldhuman.Common.Octets _v_);

    public void setSetslogantime(long _v_);

    public void setMaxrank(int _v_);

    public void setLastclimbaward(int _v_);

}

/*
 * Declares a bean with settable long start and end times and settable ints for item id, minimum
 * and maximum level, available number and status. Two String sets, forbid card types and card ids,
 * have getters only. Server ids are a single String rather than a set, and they can be read or
 * written either as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Set;

import xdb.Bean;

public interface Freshcards extends Bean {
    public Freshcards copy();

    public Freshcards toPoolData();

    public Freshcards toData();

    public Freshcards toBean();

    public Freshcards toDataIf();

    public Freshcards toBeanIf();

    public long getStarttime();

    public long getEndtime();

    public int getItemid();

    public int getMinlv();

    public int getMaxlv();

    public int getAvailablenumber();

    public int getStatus();

    public Set<String> getForbidcardtypes();

    public Set<String> getForbidcardtypesAsData();

    public Set<String> getCardids();

    public Set<String> getCardidsAsData();

    public String getServerids();

    public Octets getServeridsOctets();

    public void setStarttime(long _v_);

    public void setEndtime(long _v_);

    public void setItemid(int _v_);

    public void setMinlv(int _v_);

    public void setMaxlv(int _v_);

    public void setAvailablenumber(int _v_);

    public void setStatus(int _v_);

    public void setServerids(String _v_);

    public void setServeridsOctets(Octets _v_);

}

/*
 * Declares a bean holding a list of FairyDreamReply entries, exposed through getReolys and
 * getReolysAsData; with no setter, the list can't be replaced through this interface.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FairyDreamReplys extends Bean {
    public FairyDreamReplys copy();

    public FairyDreamReplys toPoolData();

    public FairyDreamReplys toData();

    public FairyDreamReplys toBean();

    public FairyDreamReplys toDataIf();

    public FairyDreamReplys toBeanIf();

    public List<FairyDreamReply> getReolys();

    public List<FairyDreamReply> getReolysAsData();

}

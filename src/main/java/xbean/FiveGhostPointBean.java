/*
 * Declares a bean whose only content is a list of Long values, exposed through getRoles and
 * getRolesAsData, with no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FiveGhostPointBean extends Bean {
    public FiveGhostPointBean copy();

    public FiveGhostPointBean toPoolData();

    public FiveGhostPointBean toData();

    public FiveGhostPointBean toBean();

    public FiveGhostPointBean toDataIf();

    public FiveGhostPointBean toBeanIf();

    public List<Long> getRoles();

    public List<Long> getRolesAsData();

}

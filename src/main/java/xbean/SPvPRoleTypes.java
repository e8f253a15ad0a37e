/*
 * Maps Integer keys to SPvPRole values, read through getPvptype2role or its AsData twin.
 */
package xbean;

public interface SPvPRoleTypes extends xdb.Bean {
    public SPvPRoleTypes copy();

    public SPvPRoleTypes toPoolData();

    public SPvPRoleTypes toData();

    public SPvPRoleTypes toBean();

    public SPvPRoleTypes toDataIf();

    public SPvPRoleTypes toBeanIf();

    public java.util.Map<Integer, SPvPRole> getPvptype2role();

    public java.util.Map<Integer, SPvPRole> getPvptype2roleAsData();

}

/*
 * Declares an xdb.Bean with a List of Long teams, which keeps order and allows repeats, and a Set
 * of Long championteams, which holds each id at most once. Neither has a setter.
 */
package xbean;

public interface PreCrossActivityInfo extends xdb.Bean {

    PreCrossActivityInfo copy();

    PreCrossActivityInfo toPoolData();

    PreCrossActivityInfo toData();

    PreCrossActivityInfo toBean();

    PreCrossActivityInfo toDataIf();

    PreCrossActivityInfo toBeanIf();

    java.util.List<Long> getTeamsAsData();

    java.util.List<Long> getTeams();

    java.util.Set<Long> getChampionteamsAsData();

    java.util.Set<Long> getChampionteams();
}

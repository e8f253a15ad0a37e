/*
 * Constants for the two fast-team match modes and the page size of listed results.
 */
package ares.logic.team.fastteam;

public class FastTeamType {
    /** 组队 */
    public static final int TEAM_MATCH = 1;
    /** 找人*/
    public static final int ROLE_MATCH = 0;

    /* 分页展现，20条数据一页 */
    public static final int PAGE_NUMBER = 20;
}

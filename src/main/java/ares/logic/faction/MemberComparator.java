/*
 * Orders faction members by contribution descending, then level descending, then name ascending.
 * Example: two members with contribution 100 at levels 40 and 35 put the level 40 member first.
 */
package ares.logic.faction;

import java.util.Comparator;

class MemberComparator implements Comparator<FactionMember> {
    @Override
    public int compare(FactionMember first, FactionMember second) {
        int r = Integer.valueOf(first.rolecontribution).compareTo(Integer.valueOf(second.rolecontribution));
        if (r == 0) {
            int l = Integer.valueOf(first.rolelevel).compareTo(Integer.valueOf(second.rolelevel));
            if (l == 0) {
                return first.rolename.compareTo(second.rolename);
            }
            return -l;
        }
        return -r;
    }

}

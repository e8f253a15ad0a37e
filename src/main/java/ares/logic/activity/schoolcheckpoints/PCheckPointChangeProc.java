/*
 * Records a role's completion time on one shared leaderboard stored under key 1 of the
 * Schoolcheckpointsrank table, creating that row on first use. The list is kept ordered from
 * shortest to longest time and trimmed back to five after an insert, and a role's new time
 * replaces its old entry.
 */
package ares.logic.activity.schoolcheckpoints;

import java.util.List;

import xbean.Pod;
import xbean.SchoolCheckPointsList;
import xbean.SchoolCheckPointsRoleInfo;

import xdb.Procedure;

import xtable.Schoolcheckpointsrank;

public class PCheckPointChangeProc extends Procedure {

    private final long roleId;
    private final String roleName;
    private final long useTime;

    public PCheckPointChangeProc(long roleId, String roleName, long useTime) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.useTime = useTime;
    }

    @Override
    protected boolean process() throws Exception {
        SchoolCheckPointsList schoolCheckPointsList = Schoolcheckpointsrank.get(1);
        if (schoolCheckPointsList == null) {
            schoolCheckPointsList = Pod.newSchoolCheckPointsList();
            Schoolcheckpointsrank.insert(1, schoolCheckPointsList);
        }
        List<SchoolCheckPointsRoleInfo> listRecord = schoolCheckPointsList.getRolelist();
        SchoolCheckPointsRoleInfo newRecord = Pod.newSchoolCheckPointsRoleInfo();
        newRecord.setRoleid(roleId);
        newRecord.setRolename(roleName);
        newRecord.setUsetime(useTime);
        // 5 is the board size, passed as personNum.
        tryInsertRecord(5,listRecord, newRecord);
        return true;
    }
    /**
     * 尝试去插入排行榜
     */
    private void tryInsertRecord(int personNum, List<SchoolCheckPointsRoleInfo> listRecord,
                                 SchoolCheckPointsRoleInfo newRecord) {
        int rankSize = listRecord.size();
        // 如果排行榜里面没有记录直接插入
        if(rankSize == 0){
            listRecord.add(newRecord);
            return;
        }
        // 查找排行榜里面是不是已经有了自己的数据，如果有则把原来的删除
        int myIndex = -1;
        // A role's earlier entry is removed before the new one is inserted, so its latest time
        // replaces the old one even when the new time is slower.
        for (int i = 0; i < rankSize; i++) {
            SchoolCheckPointsRoleInfo current = listRecord.get(i);
            if (current.getRoleid() == newRecord.getRoleid()) {
                myIndex = i;
                break;
            }
        }
        if (myIndex != -1) {
            listRecord.remove(myIndex);
        }
        // 然后再插入
        if (listRecord.size() == 0) {
            listRecord.add(newRecord);
            return;
        }
        // Walks from the slowest end and inserts just after the first entry with a strictly
        // smaller time, so on equal times the new record goes ahead. Example: times 10, 20, 30 and
        // a new 25 give 25 > 20 at index 1, so it goes to index 2: 10, 20, 25, 30. If no entry is
        // smaller, it lands at index 0.
        for (int i = listRecord.size()-1 ; i >= 0; i--) {
            SchoolCheckPointsRoleInfo befor = listRecord.get(i);
            if (newRecord.getUsetime() > befor.getUsetime()) {
                listRecord.add(i + 1, newRecord);
                break;
            } else {
                if (i == 0) {
                    listRecord.add(i, newRecord);
                }
            }
        }
        // 判断是否过长
        if (listRecord.size() > personNum) {
            // Removing index personNum drops the sixth and slowest entry once an insert has grown
            // the board past five.
            listRecord.remove(personNum);
        }
    }
}

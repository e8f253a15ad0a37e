/*
 * Holds one incident row: an id, a branch type, a calendar id, power and reward integers, and two
 * integer lists. compareTo orders rows by ascending id. The copy constructor assigns every field
 * from the source. The two lists are assigned by reference, so an original and its copy share the
 * same list objects.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SLingshouTravelIncidentLibrary implements ConvMain.Checkable, Comparable<SLingshouTravelIncidentLibrary> {
    public int compareTo(SLingshouTravelIncidentLibrary o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLingshouTravelIncidentLibrary() {
    }

    public SLingshouTravelIncidentLibrary(SLingshouTravelIncidentLibrary arg) {
        id = arg.id;
        incidentType = arg.incidentType;
        calendar = arg.calendar;
        power = arg.power;
        // Only the list reference is copied here and on the next line. Adding to or removing from
        // the copy's list also changes the original's list.
        character = arg.character;
        characterChange = arg.characterChange;
        reward = arg.reward;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 玩法事件ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int incidentType = 0; // 事件树分支
    public int getIncidentType() {
        return incidentType;
    }
    public void setIncidentType(int v) {
        incidentType = v;
    }
    public int calendar = 0; // 事件日程表ID
    public int getCalendar() {
        return calendar;
    }
    public void setCalendar(int v) {
        calendar = v;
    }
    public int power = 0; // 战力加成
    public int getPower() {
        return power;
    }
    public void setPower(int v) {
        power = v;
    }
    /**
     * Starts null, while the int fields start at 0. A row built with the no-argument constructor
     * has no list until setCharacter is called.
     */
    public ArrayList<Integer> character;
    public ArrayList<Integer> getCharacter() {
        return character;
    }
    public void setCharacter(ArrayList<Integer> v) {
        character = v;
    }
    public ArrayList<Integer> characterChange;
    public ArrayList<Integer> getCharacterChange() {
        return characterChange;
    }
    public void setCharacterChange(ArrayList<Integer> v) {
        characterChange = v;
    }
    public int reward = 0; // 娱乐值奖励
    public int getReward() {
        return reward;
    }
    public void setReward(int v) {
        reward = v;
    }
}

/*
 * Holds one row with an id, a difficulty, a weight and a list of SDialBattleAward entries, ordered
 * by ascending id. The copy constructor assigns the list reference. The copy and its source
 * therefore share the same list and the same award objects.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SRandomDialBattle implements ConvMain.Checkable, Comparable<SRandomDialBattle> {
    public int compareTo(SRandomDialBattle o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SRandomDialBattle() {
    }

    public SRandomDialBattle(SRandomDialBattle arg) {
        id = arg.id;
        difficulty = arg.difficulty;
        weight = arg.weight;
        // Only the reference is copied. Changes to either object's weightAward list show up in
        // both.
        weightAward = arg.weightAward;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // Id
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int difficulty = 0; // 难度
    public int getDifficulty() {
        return difficulty;
    }
    public void setDifficulty(int v) {
        difficulty = v;
    }
    public int weight = 0; // 随机权重
    /**
     * Declared between weight and getWeight but used by getWeightAward and setWeightAward further
     * down. It starts null until set.
     */
    public ArrayList<SDialBattleAward> weightAward;
    public int getWeight() {
        return weight;
    }
    public void setWeight(int v) {
        weight = v;
    }
    public ArrayList<SDialBattleAward> getWeightAward() {
        return weightAward;
    }
    public void setWeightAward(ArrayList<SDialBattleAward> v) {
        weightAward = v;
    }
}

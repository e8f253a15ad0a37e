/*
 * Declares an xdb.Bean with int fields awardtimes, chesttimes, foodid, correctnum, leaderawardnum
 * and submittimes, a long freshtime, and three collections: a List of Integer questions, a List of
 * FoodAnswerInfo answered, and a Map from Integer to IngredientsInfo. The scalars have setters,
 * while the collections are reachable only through a plain getter and an AsData getter.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface GourmetFeast extends Bean {
    public GourmetFeast copy();

    public GourmetFeast toPoolData();

    public GourmetFeast toData();

    public GourmetFeast toBean();

    public GourmetFeast toDataIf();

    public GourmetFeast toBeanIf();

    public int getAwardtimes();

    public int getChesttimes();

    public int getFoodid();

    public List<Integer> getQuestions();

    public List<Integer> getQuestionsAsData();

    public List<FoodAnswerInfo> getAnswered();

    public List<FoodAnswerInfo> getAnsweredAsData();

    public int getCorrectnum();

    public Map<Integer, IngredientsInfo> getIngredients();

    public Map<Integer, IngredientsInfo> getIngredientsAsData();

    public long getFreshtime();

    public int getLeaderawardnum();

    public int getSubmittimes();

    public void setAwardtimes(int _v_);

    public void setChesttimes(int _v_);

    public void setFoodid(int _v_);

    public void setCorrectnum(int _v_);

    public void setFreshtime(long _v_);

    public void setLeaderawardnum(int _v_);

    public void setSubmittimes(int _v_);

}

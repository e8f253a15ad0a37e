/*
 * Config row with min, max and returnproportion integers, each defaulting to 0. checkValid accepts
 * every row without checking it, and the copy constructor copies the three fields.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class Returnlist implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public Returnlist() {
    }

    /**
     * Since all three fields are ints, the copy shares no state with arg.
     */
    public Returnlist(Returnlist arg) {
        this.min = arg.min;
        this.max = arg.max;
        this.returnproportion = arg.returnproportion;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
        return;
    }

    public int min = 0;

    public int getMin() {
        return min;
    }

    public void setMin(int v) {
        min = v;
    }

    public int max = 0;

    public int getMax() {
        return max;
    }

    public void setMax(int v) {
        max = v;
    }

    public int returnproportion = 0;

    public int getReturnproportion() {
        return returnproportion;
    }

    public void setReturnproportion(int v) {
        returnproportion = v;
    }


}

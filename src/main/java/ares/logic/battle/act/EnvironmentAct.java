/*
 * Act with no fighter whose result is whatever the environment processing returns for the battle.
 */
package ares.logic.battle.act;

import ares.logic.battle.ResultItem;
import ares.logic.battle.environment.Environment;

import java.util.ListIterator;

public class EnvironmentAct extends Act {

    @Override
    public ResultItem process(ListIterator<Act> lit) {
        return Environment.processEnvironment(getBattle());
    }

}

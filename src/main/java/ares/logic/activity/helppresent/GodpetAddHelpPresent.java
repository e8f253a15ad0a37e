/*
 * Opens help presents whose trigger names a specific godpet. A config matches when its first
 * trigger parameter, parsed as an int, equals the godpet id carried by the AddGodpetEvent.
 */
package ares.logic.activity.helppresent;

import ares.logic.event.AddGodpetEvent;
import ares.logic.event.Event;
import ares.logic.yuanbao.SZhulilibaoopen;

/**
 * 获得某个瑞兽
 */
public class GodpetAddHelpPresent extends HelpPresent {

    public GodpetAddHelpPresent(Event event) {
        super(event);
    }

    @Override
    public int getType() {
        return TYPE_GODPET;
    }

    @Override
    public boolean conditionOk(SZhulilibaoopen helpPresentConf) {
        AddGodpetEvent GodPetEvent = (AddGodpetEvent) event;

        int godpetId = Integer.parseInt(helpPresentConf.getTriggertypeparameter1());
        return godpetId == GodPetEvent.godpetId();
    }
}

/*
 * Shrinks a faction's animal. The current size is bound to the variable vol, and a script engine
 * evaluates the FACTIONPET_ATTENUATION expression. The result is handed, with the animal's
 * evolution row, to changeAnimalSize. Factions without an animal record or an evolution row return
 * false.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.faction.SFactionpetEvolution;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Map;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 定时更新帮派伴兽体积
 */
public class PFactionAnimalWeaken extends Procedure {

    private final long factionKey;

    public PFactionAnimalWeaken(long factionKey) {
        this.factionKey = factionKey;
    }

    @Override
    protected boolean process() throws Exception {
        FactionInfo factionInfo = Factions.get(factionKey);
        if (factionInfo == null) return false;
        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
        if (facAnimal.isExsit() == 0) {
            return false;
        }
        ParseStringExpression engine = JsEngineFactory.createParseEngine();
        Map<String, Object> paras = new HashMap<>();
        paras.put("vol", facAnimal.getAnimalSize());
        SFactionpetEvolution evolutionConf = FactionAnimalManager.getAnimalEvolution(facAnimal.getAnimalId());
        if (evolutionConf == null) {
            FactionAnimalManager.logger.error("未找到对应伴生兽种类变化表SFactionpetEvolution信息,confId=" + facAnimal.getAnimalId());
            return false;
        }

        try {
            // intValue drops any fraction. Example: vol 15 with an expression such as vol*0.9
            // gives 13.5, and then 13.
            int finalSize = engine.ParseStr(EnumerManager.getStringValue("FACTIONPET_ATTENUATION"), paras).intValue();
            facAnimal.changeAnimalSize(finalSize, evolutionConf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


}

/*
 * Callback for an NPC creation request; it records each created NPC's key in the faction's feast
 * box-NPC set, so that over can later remove those NPCs.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.util.CommonUtil;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.npc.GsNpcInfo;

import java.util.List;

public class CreateChestNpc implements GMCreateNpcExec {

  private final long factionKey;

  public CreateChestNpc(long factionKey) {
    this.factionKey = factionKey;
  }

  @Override
  public boolean exec(int result, List<GsNpcInfo> npclist) {

    // A result of 0 or no created NPCs counts as failure; it is logged with the list size (0 for
    // null), and nothing is recorded.
    if (result == 0 || CommonUtil.isEmpty(npclist)) {
      FeastManager.logger.error("Create Npc fail! result=" + result + ", " + "npclist.size()="
          + (npclist == null ? 0 : npclist.size()));
      return false;
    }

    FactionFeast factionFeast = FactionFeast.getFactionFeast(factionKey, false);
    for (GsNpcInfo gsNpcInfo : npclist) {
      factionFeast.addBoxNpcs(gsNpcInfo.npckey);
    }
    return true;
  }

}

package ares.logic.scene.npcai;

/**
 * What an NPC does under one of its AI configs (Config.generateAction makes it).
 */
public abstract class Action {
}

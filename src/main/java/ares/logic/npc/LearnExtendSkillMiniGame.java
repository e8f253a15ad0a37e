/*
 * Declares an interface with no members.
 */
package ares.logic.npc;

public interface LearnExtendSkillMiniGame{
}

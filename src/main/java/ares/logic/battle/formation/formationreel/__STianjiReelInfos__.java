/*
 * Empty abstract Protocol subclass in this package that adds no fields or behavior.
 */
package ares.logic.battle.formation.formationreel;

import xio.Protocol;

abstract class __STianjiReelInfos__ extends Protocol {

}

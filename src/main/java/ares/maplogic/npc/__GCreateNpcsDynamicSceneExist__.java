/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.maplogic.npc;

import xio.Protocol;

abstract class __GCreateNpcsDynamicSceneExist__ extends Protocol {
}

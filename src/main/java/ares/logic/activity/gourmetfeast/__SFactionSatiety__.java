/*
 * Empty abstract xio.Protocol subclass that SFactionSatiety extends, adding no members.
 */
package ares.logic.activity.gourmetfeast;

import xio.Protocol;

abstract class __SFactionSatiety__ extends Protocol {
}

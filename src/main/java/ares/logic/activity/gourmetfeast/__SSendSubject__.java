/*
 * Empty abstract xio.Protocol subclass that SSendSubject extends, adding no members.
 */
package ares.logic.activity.gourmetfeast;

import xio.Protocol;

abstract class __SSendSubject__ extends Protocol {
}

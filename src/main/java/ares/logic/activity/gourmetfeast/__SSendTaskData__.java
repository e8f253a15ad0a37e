/*
 * Empty abstract xio.Protocol subclass that SSendTaskData extends, adding no members.
 */
package ares.logic.activity.gourmetfeast;

import xio.Protocol;

abstract class __SSendTaskData__ extends Protocol {
}

/*
 * Empty abstract xio.Protocol subclass that SDynamicNpcPath extends, adding no members.
 */
package ares.logic.activity.gourmetfeast;

import xio.Protocol;

abstract class __SDynamicNpcPath__ extends Protocol {
}

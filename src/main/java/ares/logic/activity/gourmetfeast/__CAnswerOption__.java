/*
 * Empty abstract class extending xio.Protocol; it adds no members.
 */
package ares.logic.activity.gourmetfeast;

import xio.Protocol;

abstract class __CAnswerOption__ extends Protocol {
}

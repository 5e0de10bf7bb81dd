/*
 * Checks the list conversions of AbstractAssembler through a minimal anonymous subclass that turns
 * an Integer into an Item holding it and back. The order is kept both ways, and a null list gives
 * an empty one.
 */
package mx.org.norrenix.arquitectura.support.assembler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mx.org.norrenix.arquitectura.support.model.AbstractModel;
import org.junit.jupiter.api.Test;

class AbstractAssemblerTest {

	static class Item extends AbstractModel {
		int value;
	}

	/**
	 * Each single-element assemble only copies the int, so whatever the list results show comes
	 * from the base class.
	 */
	private final AbstractAssembler<Integer, Item> assembler = new AbstractAssembler<>() {

		@Override
		public Integer assemble(Item model) {
			return model.value;
		}

		@Override
		public Item assemble(Integer dto) {
			Item item = new Item();
			item.value = dto;
			return item;
		}
	};

	@Test
	void assemblesListsBothWaysInOrder() {
		List<Item> models = assembler.assemblesEtoM(List.of(1, 2, 3));
		assertEquals(1, models.get(0).value);
		assertEquals(3, models.get(2).value);
		assertEquals(List.of(1, 2, 3), assembler.assemblesMtoE(models));
	}

	@Test
	void assemblesNullListsAsEmptyOnes() {
		assertTrue(assembler.assemblesEtoM(null).isEmpty());
		assertTrue(assembler.assemblesMtoE(null).isEmpty());
	}
}

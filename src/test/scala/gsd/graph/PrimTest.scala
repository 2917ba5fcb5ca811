/*
 * JUnit checks of Prim's two tree builders on one four-vertex weighted graph. A third check uses a
 * graph with a vertex the root cannot reach, which must end in a RuntimeException.
 */
package gsd.graph

import org.junit.Test
import org.junit.Assert.{assertEquals, assertTrue, fail}

class PrimTest
{
  // Lightest first, the tree from 0 is 0->3, 3->2, 2->1; a walk in heap order takes 0->1
  val weights = Map((0,1) -> 9.0, (0,3) -> 6.0, (2,1) -> 4.0, (3,2) -> 1.0)

  @Test def mkDownwardMSTPointsAwayFromRoot()
  {
    val t = Prim.mkDownwardMST(new WeightedGraph(weights), 0)
    assertEquals(Set(0 -> 3, 3 -> 2, 2 -> 1), t.edges.toTuples.toSet)
  }

  @Test def mkUpwardMSTPointsTowardRoot()
  {
    // Flipping each key keeps its weight, so the expected upward tree is the downward one with
    // each edge reversed.
    val reversed = weights map { case ((a, b), w) => (b, a) -> w }
    val t = Prim.mkUpwardMST(new WeightedGraph(reversed), 0)
    assertEquals(Set(3 -> 0, 2 -> 3, 1 -> 2), t.edges.toTuples.toSet)
  }

  @Test def unreachableVertexEndsInError()
  {
    try
    {
      // Only edges 0->1 and 2->1 exist, so vertex 2 has no path from 0.
      Prim.mkDownwardMST(new WeightedGraph(Map((0,1) -> 1.0, (2,1) -> 1.0)), 0)
      fail()
    }
    catch { case e: RuntimeException => assertTrue(e.getMessage startsWith "ran out of edges") }
  }
}
